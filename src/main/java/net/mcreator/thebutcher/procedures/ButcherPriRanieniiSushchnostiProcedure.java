/*
 * Reacts to an entity being hit. A ButcherEntity whose DATA_bebe flag is true is set back to its
 * maximum health. If the attacker's main-hand item carries the minecraft:bebra tag, an enchantment
 * check may queue a follow-up call on the hit entity, and the weapon is worn by 1000 and may lose
 * an item.
 */
package net.mcreator.thebutcher.procedures;

import net.mcreator.thebutcher.TheButcherMod;
import net.mcreator.thebutcher.entity.ButcherEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class ButcherPriRanieniiSushchnostiProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// While DATA_bebe is true, every hit ends with health set to maximum, so the damage taken
		// does not remain.
		if (entity instanceof ButcherEntity && entity.m_20088_().m_135370_(ButcherEntity.DATA_bebe)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		}
		// Each check reads the attacker's main-hand stack again. A non-living attacker gives the
		// empty stack, which has no tag, so nothing below runs.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:bebra")))) {
			// A nonzero enchantment level queues the call one step later rather than running it
			// inline.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0)
				TheButcherMod.queueServerWork(1, () -> {
					entity.m_20095_();
				});
			// When this wear call returns true, one item is removed from the stack and its damage
			// value goes back to 0.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_220157_(1000, RandomSource.m_216327_(), null)) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41721_(0);
			}
		}
	}
}
