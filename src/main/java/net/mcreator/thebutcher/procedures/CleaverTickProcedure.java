/*
 * Each call gives a living entity, on the server side only, one effect for 60 ticks at amplifier
 * 0, with ambient off and no particles.
 */
package net.mcreator.thebutcher.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CleaverTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The duration is reset to 60 ticks on every call, so the effect ends about 3 seconds
		// after the calls stop.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 3 * 20, 0, false, false));
	}
}
