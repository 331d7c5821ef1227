/*
 * Exercises the five butcher entity types in the HostTest world: what spawning sets up, the data
 * slots set on first spawn, healing on an entity hit, the stalker's timed found flag and how
 * setAnimation reaches animationprocedure. Each test spawns its own entity and moves time only
 * through tick, so every expected value is counted in ticks from that spawn.
 */
package net.mcreator.thebutcher.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.thebutcher.HostTest;
import net.mcreator.thebutcher.init.TheButcherModEntities;
import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ButcherEntitiesTest extends HostTest {
	@Test
	void eachTypeSpawnsWithItsAttributesAndItsRendererFindsItsResources() {
		// The type id is passed as the failure message, so a failing check names which of the five
		// types broke.
		for (var type : List.of(TheButcherModEntities.BUTCHER, TheButcherModEntities.BUTCHER_STALKING, TheButcherModEntities.BUTCHER_STALKING_2,
				TheButcherModEntities.CAVE_BUTCHER, TheButcherModEntities.BED_BUTCHER)) {
			AbstractButcherEntity butcher = spawn(type, 5, 64, 5);
			assertTrue(butcher.m_21133_(Attributes.f_22281_) > 0, type.getId().toString());
			// Health must start equal to the value read for Attributes.f_22276_; then the
			// registered renderer is run once, so a renderer that throws fails the test.
			assertEquals(butcher.m_21133_(Attributes.f_22276_), butcher.m_21223_());
			ModLoader.renderer(butcher.getType()).render(butcher);
		}
	}

	@Test
	void butcherOnFirstSpawnAttacksForTenTicksAndWearsEnchantedBoots() {
		ButcherEntity butcher = spawn(TheButcherModEntities.BUTCHER, 5, 64, 5);
		// First spawn must leave DATA_attack at 1 and DATA_bebe true, with Items.f_42483_ boots
		// carrying two enchantments at levels 2 and 1.
		assertEquals(1, butcher.m_20088_().m_135370_(ButcherEntity.DATA_attack));
		assertTrue(butcher.m_20088_().m_135370_(ButcherEntity.DATA_bebe));
		ItemStack boots = butcher.m_6844_(EquipmentSlot.FEET);
		assertEquals(Items.f_42483_, boots.m_41720_());
		assertEquals(2, EnchantmentHelper.m_44843_(Enchantments.f_44974_, boots));
		assertEquals(1, EnchantmentHelper.m_44843_(Enchantments.f_44963_, boots));
		// DATA_attack holds 1 through nine ticks and drops to 0 on the tenth, so the window is
		// exactly ten ticks.
		tick(9);
		assertEquals(1, butcher.m_20088_().m_135370_(ButcherEntity.DATA_attack));
		tick(1);
		assertEquals(0, butcher.m_20088_().m_135370_(ButcherEntity.DATA_attack));
	}

	@Test
	void butcherHitByAnEntityWhileBebeIsSetIsHealedBeforeTheDamage() {
		ButcherEntity butcher = spawn(TheButcherModEntities.BUTCHER, 5, 64, 5);
		butcher.m_6469_(new DamageSource(new Holder.Reference<>(DamageTypes.f_268724_)), 60);
		assertEquals(butcher.m_21233_() - 60, butcher.m_21223_());
		// The first hit had no attacker and cost the full 60; this player hit must leave health at
		// maximum, and after ten ticks the same hit costs exactly 5.
		butcher.m_6469_(new DamageSource(new Holder.Reference<>(DamageTypes.PLAYER_ATTACK), player), 5);
		assertEquals(butcher.m_21233_(), butcher.m_21223_());
		tick(10);
		butcher.m_6469_(new DamageSource(new Holder.Reference<>(DamageTypes.PLAYER_ATTACK), player), 5);
		assertEquals(butcher.m_21233_() - 5, butcher.m_21223_());

		// Created and added without spawn; two 60-point player hits ten ticks apart must kill it
		// and record the_butcher:death.
		ButcherEntity plain = TheButcherModEntities.BUTCHER.get().m_20615_(level);
		level.m_7967_(plain);
		plain.m_6469_(new DamageSource(new Holder.Reference<>(DamageTypes.PLAYER_ATTACK), player), 60);
		tick(10);
		plain.m_6469_(new DamageSource(new Holder.Reference<>(DamageTypes.PLAYER_ATTACK), player), 60);
		assertFalse(plain.m_6084_());
		assertTrue(recorded("sound the_butcher:death"));
	}

	@Test
	void stalkerIsFoundAfter6000TicksAndNotBefore() {
		ButcherStalkingEntity stalker = spawn(TheButcherModEntities.BUTCHER_STALKING, 30, 64, 30);
		assertFalse(stalker.m_20088_().m_135370_(ButcherStalkingEntity.DATA_found3));
		tick(5999);
		assertFalse(stalker.m_20088_().m_135370_(ButcherStalkingEntity.DATA_found3));
		tick(1);
		assertTrue(stalker.m_20088_().m_135370_(ButcherStalkingEntity.DATA_found3));
	}

	@Test
	void anAnimationSetWithSetAnimationReachesAnimationprocedureOnTheNextLivingTick() {
		CaveButcherEntity butcher = spawn(TheButcherModEntities.CAVE_BUTCHER, 5, 64, 5);
		// Until a tick passes, animationprocedure still reads undefined; after it, the name has
		// moved over and the synced value reads undefined again.
		butcher.setAnimation("walk");
		assertEquals("undefined", butcher.animationprocedure);
		tick(1);
		assertEquals("walk", butcher.animationprocedure);
		assertEquals("undefined", butcher.getSyncedAnimation());
	}
}
