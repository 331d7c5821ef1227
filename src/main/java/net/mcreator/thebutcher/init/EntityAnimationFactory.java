/*
 * On every living-entity tick, this hands a pending animation name over to any of the five butcher
 * entity types. The value read through getSyncedAnimation() works as a one-shot request. A value
 * other than "undefined" is copied into the entity's animationprocedure field, and
 * setAnimation("undefined") is called to clear the request. An entity that is not one of these
 * five types passes through untouched.
 */
package net.mcreator.thebutcher.init;

import net.mcreator.thebutcher.entity.BedButcherEntity;
import net.mcreator.thebutcher.entity.ButcherEntity;
import net.mcreator.thebutcher.entity.ButcherStalking2Entity;
import net.mcreator.thebutcher.entity.ButcherStalkingEntity;
import net.mcreator.thebutcher.entity.CaveButcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Returns early on a missing event or entity, so the instanceof checks below never see
		// null.
		if (event == null || event.getEntity() == null) {
			return;
		}
		Entity entity = event.getEntity();
		// The type checks are independent ifs rather than else-ifs, so each block decides on its
		// own whether the entity matches.
		if (entity instanceof ButcherStalkingEntity syncable) {
			String animation = syncable.getSyncedAnimation();
			// "undefined" marks that no animation is pending; any other string is treated as a new
			// request.
			if (!animation.equals("undefined")) {
				// The name is already held in the local variable, so clearing first loses nothing.
				// On the next tick "undefined" is read back, and animationprocedure keeps the
				// value set here.
				syncable.setAnimation("undefined");
				syncable.animationprocedure = animation;
			}
		}
		if (entity instanceof ButcherEntity syncable) {
			String animation = syncable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				syncable.setAnimation("undefined");
				syncable.animationprocedure = animation;
			}
		}
		if (entity instanceof CaveButcherEntity syncable) {
			String animation = syncable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				syncable.setAnimation("undefined");
				syncable.animationprocedure = animation;
			}
		}
		if (entity instanceof BedButcherEntity syncable) {
			String animation = syncable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				syncable.setAnimation("undefined");
				syncable.animationprocedure = animation;
			}
		}
		if (entity instanceof ButcherStalking2Entity syncable) {
			String animation = syncable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				syncable.setAnimation("undefined");
				syncable.animationprocedure = animation;
			}
		}
	}
}
