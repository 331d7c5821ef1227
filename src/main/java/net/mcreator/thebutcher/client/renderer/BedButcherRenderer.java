/*
 * Draws BedButcherEntity with GeckoLib's GeoEntityRenderer, and each renderer made gets its own
 * new BedButcherModel.
 */
package net.mcreator.thebutcher.client.renderer;

import net.mcreator.thebutcher.entity.BedButcherEntity;
import net.mcreator.thebutcher.entity.model.BedButcherModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BedButcherRenderer extends GeoEntityRenderer<BedButcherEntity> {
	public BedButcherRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BedButcherModel());
	}
}
