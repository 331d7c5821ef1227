/*
 * Draws ButcherStalkingEntity through GeckoLib with ButcherStalkingModel, which adds nothing to
 * ButcherModel, so its texture follows the entity's TEXTURE value.
 */
package net.mcreator.thebutcher.client.renderer;

import net.mcreator.thebutcher.entity.ButcherStalkingEntity;
import net.mcreator.thebutcher.entity.model.ButcherStalkingModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ButcherStalkingRenderer extends GeoEntityRenderer<ButcherStalkingEntity> {
	public ButcherStalkingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ButcherStalkingModel());
	}
}
