// Stand-in for the host (Minecraft): particle types, known by id.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final Type f_123777_ = new Type(new ResourceLocation("cloud"));

	public record Type(ResourceLocation id) {
	}
}
