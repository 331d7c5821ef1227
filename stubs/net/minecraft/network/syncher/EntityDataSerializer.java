// Stand-in for the host (Minecraft): the value type of a synched entity data slot.
package net.minecraft.network.syncher;

public final class EntityDataSerializer<T> {
	private final Class<T> type;

	public EntityDataSerializer(Class<T> type) {
		this.type = type;
	}

	public Class<T> type() {
		return type;
	}
}
