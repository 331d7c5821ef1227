// Stand-in for the host (Minecraft): the local difficulty at a place.
package net.minecraft.world;

public class DifficultyInstance {
}
