/*
 * Supplies GeckoLib with the three resources needed to draw a BedButcherEntity, all in the
 * the_butcher namespace. The animation and geometry files are fixed and shared with the cave
 * variant, while the texture is looked up from the entity each time it is asked for.
 */
package net.mcreator.thebutcher.entity.model;

import net.mcreator.thebutcher.entity.BedButcherEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BedButcherModel extends GeoModel<BedButcherEntity> {
	@Override
	public ResourceLocation getAnimationResource(BedButcherEntity entity) {
		return new ResourceLocation("the_butcher", "animations/butcher.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BedButcherEntity entity) {
		return new ResourceLocation("the_butcher", "geo/butcher.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BedButcherEntity entity) {
		// The path is rebuilt on every call from entity.getTexture(), so each entity can change
		// its skin at runtime; a texture name "abc" resolves to
		// the_butcher:textures/entities/abc.png.
		return new ResourceLocation("the_butcher", "textures/entities/" + entity.getTexture() + ".png");
	}
}
