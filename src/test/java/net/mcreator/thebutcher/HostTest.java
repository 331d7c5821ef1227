/*
 * Base class for tests that run the mod on a server created per test. Helpers step the server a
 * set number of ticks, spawn entities by type, set and read blocks by registry name, and search
 * the lines the server records.
 */
package net.mcreator.thebutcher;

import java.nio.file.Path;
import java.util.function.Supplier;

import net.mcreator.thebutcher.network.TheButcherModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mod loaded once through the stand-in loader, and for each test a fresh server of flat ground
 * with one player standing at (0.5, 64, 0.5). The attack timer is pushed far off, so that only the
 * branch a test sets up runs.
 */
public abstract class HostTest {
	/**
	 * JUnit makes a new empty folder for each test, so no world data carries over from one test to
	 * the next.
	 */
	@TempDir
	protected Path worldFolder;
	protected MinecraftServer server;
	protected ServerLevel level;
	protected ServerPlayer player;
	protected TheButcherModVariables.MapVariables vars;

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	@BeforeEach
	void startServer() {
		server = new MinecraftServer(worldFolder);
		level = server.overworld();
		player = new ServerPlayer(level);
		player.m_7678_(0.5, Level.GROUND_TOP + 1, 0.5, 0, 0);
		level.m_7967_(player);
		vars = TheButcherModVariables.MapVariables.get(level);
		// SchetProcedure takes one off per tick, so it would need 1e9 ticks to bring this to 0 and
		// the timer does not expire within a test.
		vars.schet = 1e9;
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	protected <T extends Entity> T spawn(Supplier<? extends EntityType<? extends T>> type, int x, int y, int z) {
		// Spawns with the same call and MOB_SUMMONED reason that PogonyaProcedure uses.
		return type.get().m_262496_(level, new BlockPos(x, y, z), MobSpawnType.MOB_SUMMONED);
	}

	protected void set(int x, int y, int z, String block) {
		// Takes a registry name such as minecraft:stone and places that block's m_49966_() state
		// with flag 3.
		level.m_7731_(new BlockPos(x, y, z), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block)).m_49966_(), 3);
	}

	protected String block(int x, int y, int z) {
		// Returns the registry name in namespace:path form, the same form that set takes.
		return ForgeRegistries.BLOCKS.getKey(level.m_8055_(new BlockPos(x, y, z)).m_60734_()).toString();
	}

	protected boolean recorded(String what) {
		// Matches a substring in any recorded line, so "roar" also matches a line containing
		// "roaring".
		return server.getRecord().stream().anyMatch(line -> line.contains(what));
	}
}
