/*
 * On first spawn, queues a task through queueServerWork with a delay of 6000. When the task runs,
 * a ButcherStalkingEntity gets DATA_found3 set to true.
 */
package net.mcreator.thebutcher.procedures;

import net.mcreator.thebutcher.TheButcherMod;
import net.mcreator.thebutcher.entity.ButcherStalkingEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButcherStalkingPriNachalnomPrizyvieSushchnostiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		TheButcherMod.queueServerWork(6000, () -> {
			// The type check is inside the task, so other entity types still queue it but nothing
			// changes.
			if (entity instanceof ButcherStalkingEntity) {
				entity.m_20088_().m_135381_(ButcherStalkingEntity.DATA_found3, true);
			}
		});
	}
}
