/*
 * Draws ButcherEntity through GeckoLib. The diamond makes the model a ButcherModel<ButcherEntity>,
 * whose texture follows the entity's TEXTURE value.
 */
package net.mcreator.thebutcher.client.renderer;

import net.mcreator.thebutcher.entity.ButcherEntity;
import net.mcreator.thebutcher.entity.model.ButcherModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ButcherRenderer extends GeoEntityRenderer<ButcherEntity> {
	public ButcherRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ButcherModel<>());
	}
}
