/*
 * Binds each of the five butcher entity types to its renderer when Forge fires the renderer
 * registration event. The subscriber is limited to the client distribution on the mod bus, so a
 * dedicated server does not run this registration.
 */
package net.mcreator.thebutcher.init;

import net.mcreator.thebutcher.client.renderer.BedButcherRenderer;
import net.mcreator.thebutcher.client.renderer.ButcherRenderer;
import net.mcreator.thebutcher.client.renderer.ButcherStalking2Renderer;
import net.mcreator.thebutcher.client.renderer.ButcherStalkingRenderer;
import net.mcreator.thebutcher.client.renderer.CaveButcherRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {
		Dist.CLIENT
})
public class TheButcherModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// .get() reads the type registered by TheButcherModEntities, so entity registration must
		// come before this event. Each constructor reference is called later by Forge with the
		// renderer context.
		event.registerEntityRenderer(TheButcherModEntities.BUTCHER_STALKING.get(), ButcherStalkingRenderer::new);
		event.registerEntityRenderer(TheButcherModEntities.BUTCHER.get(), ButcherRenderer::new);
		event.registerEntityRenderer(TheButcherModEntities.CAVE_BUTCHER.get(), CaveButcherRenderer::new);
		event.registerEntityRenderer(TheButcherModEntities.BED_BUTCHER.get(), BedButcherRenderer::new);
		event.registerEntityRenderer(TheButcherModEntities.BUTCHER_STALKING_2.get(), ButcherStalking2Renderer::new);
	}
}
