/*
 * Each call gives a living entity, on the server side only, two effects lasting 60 ticks (3 × 20):
 * the first at amplifier 2, the second at amplifier 0.
 */
package net.mcreator.thebutcher.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CleaverTick2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The two false arguments make the effect non-ambient and hide its particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 3 * 20, 2, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 3 * 20, 0, false, false));
	}
}
