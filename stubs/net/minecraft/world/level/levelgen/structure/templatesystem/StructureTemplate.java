// Stand-in for the host (Minecraft): a structure read from a structure .nbt file: its palette,
// blocks and entities. Placing it sets its blocks and adds its entities, offset to the given spot.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Placing sets each block and adds each entity at plain offsets from pos. Unlike Minecraft, this
 * stub ignores rotation, mirror, pivot, the random source and block entity data, and it records a
 * summary line on the level.
 */
public class StructureTemplate {
	private final ResourceLocation id;
	private final CompoundTag tag;

	private StructureTemplate(ResourceLocation id, CompoundTag tag) {
		this.id = id;
		this.tag = tag;
	}

	static StructureTemplate load(ResourceLocation id) {
		try (InputStream in = StructureTemplate.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/structures/" + id.getPath() + ".nbt")) {
			return new StructureTemplate(id, in == null ? new CompoundTag() : NbtIo.readCompressed(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static int at(Object list, int index) {
		return ((Number) ((List<?>) list).get(index)).intValue();
	}

	public boolean m_230328_(ServerLevelAccessor accessor, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		ServerLevel level = accessor.m_6018_();
		List<BlockState> palette = new ArrayList<>();
		for (Object entry : tag.getList("palette"))
			palette.add(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(((CompoundTag) entry).getString("Name"))).m_49966_());
		List<Object> blocks = tag.getList("blocks");
		List<Object> entities = settings.isIgnoreEntities() ? List.of() : tag.getList("entities");
		level.record("structure " + id + " at " + pos + ": " + blocks.size() + " blocks, " + entities.size() + " entities");
		for (Object block : blocks) {
			CompoundTag info = (CompoundTag) block;
			Object offset = info.get("pos");
			accessor.m_7731_(pos.offset(at(offset, 0), at(offset, 1), at(offset, 2)), palette.get((int) info.m_128459_("state")), flags);
		}
		for (Object entity : entities) {
			CompoundTag info = (CompoundTag) entity;
			List<?> offset = (List<?>) info.get("pos");
			CompoundTag data = info.getCompound("nbt");
			Entity created = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(data.getString("id"))).m_20615_(level);
			created.m_7378_(data);
			// Entities get yaw and pitch zero here, not a rotation taken from the settings.
			created.m_7678_(pos.m_123341_() + (Double) offset.get(0), pos.m_123342_() + (Double) offset.get(1), pos.m_123343_() + (Double) offset.get(2), 0, 0);
			level.m_7967_(created);
		}
		return !blocks.isEmpty() || !entities.isEmpty();
	}
}
