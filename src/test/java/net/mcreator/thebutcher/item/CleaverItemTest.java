/*
 * Tests the cleaver on its owner and on what it strikes: carried or held it applies effects each
 * tick, a struck mob is slowed at once, and a butcher struck with an enchanted cleaver reacts to
 * it.
 */
package net.mcreator.thebutcher.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.thebutcher.HostTest;
import net.mcreator.thebutcher.entity.ButcherEntity;
import net.mcreator.thebutcher.entity.CaveButcherEntity;
import net.mcreator.thebutcher.init.TheButcherModEntities;
import net.mcreator.thebutcher.init.TheButcherModItems;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

class CleaverItemTest extends HostTest {
	@Test
	void aCarriedCleaverGivesHungerAndAHeldOneAlsoStrongerHungerAndSpeed() {
		// Before f_35977_ becomes 5 the cleaver is only carried: f_19612_ at amplifier 0 and no
		// f_19596_.
		player.m_150109_().f_35974_.set(5, new ItemStack(TheButcherModItems.CLEAVER.get()));
		tick(1);
		assertEquals(0, player.m_21124_(MobEffects.f_19612_).m_19564_());
		assertNull(player.m_21124_(MobEffects.f_19596_));
		// Once slot 5 is chosen, f_19612_ rises to amplifier 2 and f_19596_ appears at 0.
		player.m_150109_().f_35977_ = 5;
		tick(1);
		assertEquals(2, player.m_21124_(MobEffects.f_19612_).m_19564_());
		assertEquals(0, player.m_21124_(MobEffects.f_19596_).m_19564_());
	}

	@Test
	void aMobHitWithTheCleaverIsSlowedFor60Ticks() {
		CaveButcherEntity mob = TheButcherModEntities.CAVE_BUTCHER.get().m_20615_(level);
		level.m_7967_(mob);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(TheButcherModItems.CLEAVER.get()));
		player.m_5706_(mob);
		// Read with no tick in between, so the full 60 must still remain, and the hit must still
		// deal damage.
		assertEquals(60, mob.m_21124_(MobEffects.f_19597_).m_19557_());
		assertTrue(mob.m_21223_() < mob.m_21233_());
	}

	@Test
	void aButcherHitWithAFireAspectCleaverRunsTheBebraRules() {
		ButcherEntity butcher = TheButcherModEntities.BUTCHER.get().m_20615_(level);
		level.m_7967_(butcher);
		ItemStack cleaver = new ItemStack(TheButcherModItems.CLEAVER.get());
		cleaver.m_41663_(Enchantments.f_44981_, 2);
		player.m_8061_(EquipmentSlot.MAINHAND, cleaver);
		// The hit must set the butcher burning and empty the player's hand; one tick later the
		// burning is gone.
		player.m_5706_(butcher);
		assertTrue(butcher.m_6060_());
		assertTrue(player.m_21205_().m_41619_());
		tick(1);
		assertFalse(butcher.m_6060_());
	}
}
