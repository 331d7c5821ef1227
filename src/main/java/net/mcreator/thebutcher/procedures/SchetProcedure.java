package net.mcreator.thebutcher.procedures;

import net.mcreator.thebutcher.network.TheButcherModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Counts the attack timer down: schet falls by one on each server-side level tick while it is above
 * 0, so PlayerProcedure's expiry at schet 0 or below comes round again after every reload.
 */
@Mod.EventBusSubscriber
public class SchetProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END && event.side.isServer()) {
			execute(event.level);
		}
	}

	private static void execute(LevelAccessor world) {
		if (TheButcherModVariables.MapVariables.get(world).schet > 0) {
			TheButcherModVariables.MapVariables.get(world).schet = TheButcherModVariables.MapVariables.get(world).schet - 1;
			TheButcherModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
