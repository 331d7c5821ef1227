// Stand-in for the host (Minecraft): how a structure is turned when placed.
package net.minecraft.world.level.block;

public enum Rotation {
	NONE
}
