/*
 * Prepares a newly spawned entity. A ButcherEntity gets DATA_attack set to 1 and DATA_bebe set to
 * true, and a task queued with a delay of 10 sets DATA_attack back to 0. A living entity then has
 * a fixed item placed in its feet slot, and that item is enchanted twice.
 */
package net.mcreator.thebutcher.procedures;

import net.mcreator.thebutcher.TheButcherMod;
import net.mcreator.thebutcher.entity.ButcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class SpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ButcherEntity) {
			entity.m_20088_().m_135381_(ButcherEntity.DATA_attack, 1);
		}
		if (entity instanceof ButcherEntity) {
			entity.m_20088_().m_135381_(ButcherEntity.DATA_bebe, true);
		}
		// The task is queued for every entity but only acts on a ButcherEntity, so DATA_attack is
		// 1 only until the task runs.
		TheButcherMod.queueServerWork(10, () -> {
			if (entity instanceof ButcherEntity) {
				entity.m_20088_().m_135381_(ButcherEntity.DATA_attack, 0);
			}
		});
		if (entity instanceof Player _player) {
			// Index 0 of the player's armor list is the feet slot. Whatever was there is replaced,
			// and the inventory is then marked as changed.
			_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42483_));
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _entity)
			_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42483_));
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44974_, 2);
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
	}
}
