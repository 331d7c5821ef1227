/*
 * Gives GeckoLib the animation, geometry and texture locations for a CaveButcherEntity under the
 * the_butcher namespace. It points at the same butcher animation and geometry files as the bed
 * model, so both variants share one skeleton and animation set.
 */
package net.mcreator.thebutcher.entity.model;

import net.mcreator.thebutcher.entity.CaveButcherEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaveButcherModel extends GeoModel<CaveButcherEntity> {
	@Override
	public ResourceLocation getAnimationResource(CaveButcherEntity entity) {
		return new ResourceLocation("the_butcher", "animations/butcher.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CaveButcherEntity entity) {
		return new ResourceLocation("the_butcher", "geo/butcher.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CaveButcherEntity entity) {
		// The texture is chosen per entity on each call; getTexture() returning "abc" gives
		// the_butcher:textures/entities/abc.png.
		return new ResourceLocation("the_butcher", "textures/entities/" + entity.getTexture() + ".png");
	}
}
