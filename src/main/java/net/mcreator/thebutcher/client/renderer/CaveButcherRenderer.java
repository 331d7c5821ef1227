/*
 * Draws CaveButcherEntity with GeckoLib's GeoEntityRenderer, and each renderer made gets its own
 * new CaveButcherModel.
 */
package net.mcreator.thebutcher.client.renderer;

import net.mcreator.thebutcher.entity.CaveButcherEntity;
import net.mcreator.thebutcher.entity.model.CaveButcherModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CaveButcherRenderer extends GeoEntityRenderer<CaveButcherEntity> {
	public CaveButcherRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CaveButcherModel());
	}
}
