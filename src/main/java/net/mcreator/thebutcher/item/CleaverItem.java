/*
 * An iron-tier sword that hooks three procedures. One runs on each m_7579_ hit, and two run from
 * each m_6883_ call, the second of them only for the selected stack.
 */
package net.mcreator.thebutcher.item;

import net.mcreator.thebutcher.procedures.CleaverDmgProcedure;
import net.mcreator.thebutcher.procedures.CleaverTick2Procedure;
import net.mcreator.thebutcher.procedures.CleaverTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class CleaverItem extends SwordItem {
	public CleaverItem() {
		// Iron tier, with 3 and -3 passed as SwordItem's damage and speed modifiers.
		super(Tiers.IRON, 3, -3f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The struck entity goes first and the attacker second, and the procedure runs before
		// super.
		CleaverDmgProcedure.execute(entity, sourceentity);
		return super.m_7579_(itemstack, entity, sourceentity);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// This runs on every call, while the second procedure runs only when selected is true.
		CleaverTickProcedure.execute(entity);
		if (selected)
			CleaverTick2Procedure.execute(entity);
	}
}
