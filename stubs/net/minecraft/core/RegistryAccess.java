// Stand-in for the host (Minecraft): access to the data registries (damage types).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	public <E> Registry<E> m_175515_(ResourceKey<Registry<E>> key) {
		return new Registry<>();
	}
}
