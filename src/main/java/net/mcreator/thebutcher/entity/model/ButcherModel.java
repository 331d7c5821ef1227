package net.mcreator.thebutcher.entity.model;

import net.mcreator.thebutcher.entity.AbstractButcherEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Geckolib model for the butcher, on the same animation and geometry files as the bed and cave
 * butcher models. The stalking models take it over unchanged.
 */
public class ButcherModel<T extends AbstractButcherEntity> extends GeoModel<T> {
	@Override
	public ResourceLocation getAnimationResource(T entity) {
		return new ResourceLocation("the_butcher", "animations/butcher.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(T entity) {
		return new ResourceLocation("the_butcher", "geo/butcher.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(T entity) {
		return new ResourceLocation("the_butcher", "textures/entities/" + entity.getTexture() + ".png");
	}
}
