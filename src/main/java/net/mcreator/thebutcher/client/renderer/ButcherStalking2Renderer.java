/*
 * Draws ButcherStalking2Entity through GeckoLib with ButcherStalking2Model, which adds nothing to
 * ButcherModel, so its texture follows the entity's TEXTURE value.
 */
package net.mcreator.thebutcher.client.renderer;

import net.mcreator.thebutcher.entity.ButcherStalking2Entity;
import net.mcreator.thebutcher.entity.model.ButcherStalking2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ButcherStalking2Renderer extends GeoEntityRenderer<ButcherStalking2Entity> {
	public ButcherStalking2Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ButcherStalking2Model());
	}
}
