// Stand-in for the host (Minecraft): a level: a map of block states over flat ground (stone, then
// dirt, then grass at y 63), block entities, a list of entities, light from the sky, heights,
// sounds and game rules. What changes is written to the server's record.
package net.minecraft.world.level;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public static final int GROUND_TOP = 63;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	protected final List<Entity> entities = new CopyOnWriteArrayList<>();
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final LevelData levelData = new LevelData(0, GROUND_TOP + 1, 0);
	private final RegistryAccess registryAccess = new RegistryAccess();

	protected Level(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	/** Adds a line to the server's record of what happened. */
	public void record(String what) {
		MinecraftServer server = m_7654_();
		if (server != null)
			server.record(what);
	}

	private static BlockState ground(int y) {
		String id = y > GROUND_TOP ? "air" : y == GROUND_TOP ? "grass_block" : y > GROUND_TOP - 4 ? "dirt" : "stone";
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id)).m_49966_();
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : ground(pos.m_123342_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored, so no neighbour updates or client sends happen here.
		if (m_8055_(pos).equals(state))
			return false;
		blocks.put(pos, state);
		blockEntities.remove(pos);
		BlockEntity blockEntity = state.m_60734_().newBlockEntity(pos, state);
		if (blockEntity != null)
			blockEntities.put(pos, blockEntity);
		record("set " + pos + " to " + state);
		return true;
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/** Sky light only: 15 where the sky is open above, 0 under cover. */
	@Override
	public int m_46803_(BlockPos pos) {
		// Block light, such as from torches, and the time of day are both ignored here, unlike the
		// game.
		return pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_()) ? 15 : 0;
	}

	/** The y just above the highest solid or liquid block of the column. */
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// Only occluding blocks and liquids count and the type is ignored, so glass, panes and
		// doors leave the height lower than the game's motion-blocking map.
		for (int y = 319; y >= -64; y--) {
			BlockState state = m_8055_(new BlockPos(x, y, z));
			if (state.m_60815_() || state.m_60734_() instanceof LiquidBlock)
				return y + 1;
		}
		return -64;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		ResourceLocation id = sound.getLocation();
		// Only checks the sound against its namespace's sounds.json and records it, where the game
		// sends it to nearby players.
		URL sounds = Level.class.getClassLoader().getResource("assets/" + id.getNamespace() + "/sounds.json");
		boolean known;
		try (Reader reader = sounds == null ? null : new InputStreamReader(sounds.openStream(), StandardCharsets.UTF_8)) {
			known = reader != null && JsonParser.parseReader(reader).getAsJsonObject().has(id.getPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		record("sound " + id + (known ? "" : " (not in sounds.json)") + " at " + pos + ", " + source + " volume " + volume + " pitch " + pitch);
	}

	/** Plays a sound on this client only; a server level has no one to play it to. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
}
