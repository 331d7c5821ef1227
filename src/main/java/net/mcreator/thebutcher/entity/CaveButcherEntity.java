/*
 * A butcher mob with no behaviour of its own beyond the base class. It spawns on the ground under
 * the Monster::m_219013_ check and takes the attribute values 0.2, 60 and 8, the same values as
 * BedButcherEntity.
 */
package net.mcreator.thebutcher.entity;

import net.mcreator.thebutcher.init.TheButcherModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class CaveButcherEntity extends AbstractButcherEntity {

	/**
	 * The packet is ignored, and the type always comes from CAVE_BUTCHER.
	 */
	public CaveButcherEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheButcherModEntities.CAVE_BUTCHER.get(), world);
	}

	public CaveButcherEntity(EntityType<CaveButcherEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * This calls get() on CAVE_BUTCHER, so it can run only after the entity registry has filled
	 * it.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(TheButcherModEntities.CAVE_BUTCHER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.2).m_22268_(Attributes.f_22276_, 60).m_22268_(Attributes.f_22281_, 8);
	}
}
