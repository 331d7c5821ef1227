/*
 * Base for the butcher mobs, holding two synched string values, ANIMATION and TEXTURE, with their
 * starting values, plus the GeckoLib controller and cache. The controller plays whatever animation
 * name sits in the plain field animationprocedure. ButcherModel builds the texture path from
 * TEXTURE.
 */
package net.mcreator.thebutcher.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * What the five butcher mobs share: the synched animation and texture, animationprocedure, which
 * EntityAnimationFactory fills, and the one GeckoLib controller that plays it.
 */
public abstract class AbstractButcherEntity extends Monster implements GeoEntity {
	/**
	 * Both keys are created on this class, so every subclass carries them.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AbstractButcherEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(AbstractButcherEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "undefined";

	protected AbstractButcherEntity(EntityType<? extends Monster> type, Level world) {
		super(type, world);
	}

	/**
	 * Subclasses that add keys must call super first, or ANIMATION and TEXTURE get no starting
	 * value. TEXTURE starts at "butcher", which ButcherModel turns into
	 * textures/entities/butcher.png.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "butcher");
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * This changes only the synched value, because the controller reads animationprocedure and not
	 * ANIMATION.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * The name "undefined" stops the controller. Any other value is played once, by that name,
	 * from the model's animation file, and it replaces the animation already playing.
	 */
	private PlayState procedurePredicate(AnimationState<AbstractButcherEntity> event) {
		if (this.animationprocedure.equals("undefined"))
			return PlayState.STOP;
		return event.setAndContinue(RawAnimation.begin().thenPlay(this.animationprocedure));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The 4 is GeckoLib's transition length, in ticks, between one animation and the next.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
