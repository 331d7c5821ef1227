package net.mcreator.thebutcher.procedures;

import net.mcreator.thebutcher.init.TheButcherModEntities;
import net.mcreator.thebutcher.network.TheButcherModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * The chase. A butcher comes out on the first free block found 3 to 6 blocks from (x, y, z) on each
 * axis, in up to 20 tries, and music makes the next player tick play pogonya.
 */
public class PogonyaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		for (int index0 = 0; index0 < 20; index0++) {
			BlockPos pos = BlockPos.m_274561_(x + (Math.random() < 0.5 ? 1 : -1) * Mth.m_216271_(RandomSource.m_216327_(), 3, 6), y,
					z + (Math.random() < 0.5 ? 1 : -1) * Mth.m_216271_(RandomSource.m_216327_(), 3, 6));
			if (world.m_46859_(pos) && world.m_46859_(pos.m_7494_())) {
				if (world instanceof ServerLevel _level)
					TheButcherModEntities.BUTCHER.get().m_262496_(_level, pos, MobSpawnType.MOB_SUMMONED);
				break;
			}
		}
		TheButcherModVariables.MapVariables.get(world).music = true;
		TheButcherModVariables.MapVariables.get(world).syncData(world);
	}
}
