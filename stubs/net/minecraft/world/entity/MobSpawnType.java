// Stand-in for the host (Minecraft): why a mob was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, MOB_SUMMONED, COMMAND, STRUCTURE
}
