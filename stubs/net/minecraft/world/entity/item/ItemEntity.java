// Stand-in for the host (Minecraft): an item stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.f_20461_, level);
		m_7678_(x, y, z, 0, 0);
		this.item = item;
	}

	public ItemStack m_32055_() {
		return item;
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		// Reads only the item id and count; the game also loads age, health, pickup delay and
		// owner.
		CompoundTag stack = tag.getCompound("Item");
		item = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(stack.getString("id"))), (int) stack.m_128459_("Count"));
	}

	@Override
	public String toString() {
		return super.toString() + " holding " + item;
	}
}
