// Stand-in for the host (Forge): play messages.
package net.minecraftforge.network;

public class PlayMessages {
	/** The spawn message a client factory builds an entity from. */
	public static class SpawnEntity {
	}
}
