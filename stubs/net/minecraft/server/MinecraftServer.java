// Stand-in for the host (Minecraft): the server: one overworld saved under a world folder, a tick
// framed by ServerTickEvent START and END, and the record of what happened, printed as it happens.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private static MinecraftServer current;
	private final ServerLevel overworld;
	private final List<String> record = new ArrayList<>();
	private int tickCount;

	public MinecraftServer(Path worldFolder) {
		this.overworld = new ServerLevel(this, Level.f_46428_, worldFolder.resolve("data"));
		current = this;
	}

	public static MinecraftServer current() {
		return current;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public List<ServerPlayer> players() {
		return overworld.players();
	}

	public int getTickCount() {
		return tickCount;
	}

	public void record(String what) {
		String line = "[tick " + tickCount + "] " + what;
		record.add(line);
		System.out.println(line);
	}

	public List<String> getRecord() {
		return record;
	}

	public void tick() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void save() {
		overworld.m_8895_().m_78151_();
	}
}
