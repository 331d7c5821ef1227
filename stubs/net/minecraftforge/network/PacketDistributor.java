// Stand-in for the host (Forge): who a message goes to: every player, or one.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(s -> MinecraftServer.current() == null ? List.of() : MinecraftServer.current().players());
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(s -> List.of(s.get()));
	private final Function<Supplier<T>, List<ServerPlayer>> recipients;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> recipients) {
		this.recipients = recipients;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> recipients.apply(input));
	}

	public PacketTarget noArg() {
		return with(() -> null);
	}

	/**
	 * A target here only supplies recipients; Forge's target sends the packets itself.
	 */
	public record PacketTarget(Supplier<List<ServerPlayer>> recipients) {
	}
}
