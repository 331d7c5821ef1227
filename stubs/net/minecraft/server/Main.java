// Stand-in for the host (Minecraft): the start. It loads the mod through the stand-in loader,
// makes a server level of flat ground with one player standing on it at (0.5, 64, 0.5), sets the
// blocks given as "x y z block-id", runs the given number of ticks, draws every entity that has a
// renderer, saves, and so prints the host's record. Arguments: <ticks> [x y z block-id]...
package net.minecraft.server;

import java.nio.file.Files;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		MinecraftServer server = new MinecraftServer(Files.createTempDirectory("world"));
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(level);
		player.m_7678_(0.5, Level.GROUND_TOP + 1, 0.5, 0, 0);
		level.m_7967_(player);
		for (int i = 1; i + 3 < args.length; i += 4) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[i + 3]));
			if (block == null)
				throw new IllegalArgumentException("Unknown block " + args[i + 3]);
			level.m_7731_(new BlockPos(Integer.parseInt(args[i]), Integer.parseInt(args[i + 1]), Integer.parseInt(args[i + 2])), block.m_49966_(), 3);
		}
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
		for (int i = 0; i < ticks; i++)
			server.tick();
		for (Entity entity : level.getEntities()) {
			EntityRenderer<Entity> renderer = ModLoader.renderer(entity.getType());
			if (renderer != null) {
				renderer.render(entity);
				server.record("rendered " + entity + " with " + renderer.getClass().getSimpleName());
			}
		}
		server.save();
	}
}
