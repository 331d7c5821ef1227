// Stand-in for the host (Minecraft): how a structure template is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

/**
 * Rotation and mirror are ignored here, unlike Minecraft, which stores both for placing.
 */
public class StructurePlaceSettings {
	private boolean ignoreEntities;

	public StructurePlaceSettings m_74379_(Rotation rotation) {
		return this;
	}

	public StructurePlaceSettings m_74377_(Mirror mirror) {
		return this;
	}

	public StructurePlaceSettings m_74392_(boolean ignoreEntities) {
		this.ignoreEntities = ignoreEntities;
		return this;
	}

	public boolean isIgnoreEntities() {
		return ignoreEntities;
	}
}
