// Stand-in for the host (GeckoLib): the entity renderer. It draws nothing: it checks that the
// geometry, animation and texture files its model names for the entity exist under
// assets/<namespace>/, fails when one is missing, and runs the entity's animation controllers.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	private final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public void render(T entity) {
		for (ResourceLocation resource : new ResourceLocation[] {model.getModelResource(entity), model.getAnimationResource(entity), model.getTextureResource(entity)}) {
			String path = "assets/" + resource.getNamespace() + "/" + resource.getPath();
			if (GeoEntityRenderer.class.getClassLoader().getResource(path) == null)
				throw new IllegalStateException("Missing resource " + path + " for " + entity);
		}
		for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManager().getAnimationControllers())
			controller.process();
	}
}
