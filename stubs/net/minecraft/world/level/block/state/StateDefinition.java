// Stand-in for the host (Minecraft): the properties a block's states have.
package net.minecraft.world.level.block.state;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	private final Property<?>[] properties;

	public StateDefinition(Property<?>... properties) {
		this.properties = properties;
	}

	@Nullable
	public Property<?> m_61081_(String name) {
		for (Property<?> property : properties)
			if (property.getName().equals(name))
				return property;
		return null;
	}
}
