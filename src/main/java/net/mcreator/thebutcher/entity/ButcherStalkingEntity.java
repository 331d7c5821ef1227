/*
 * A stalking butcher. It keeps the base class, shares the attribute values 0.25, 40 and 6 with
 * ButcherStalking2Entity, and adds one synched boolean, DATA_found3, which starts false. Each
 * m_6518_ call also runs ButcherStalkingPriNachalnomPrizyvieSushchnostiProcedure after the
 * superclass's work.
 */
package net.mcreator.thebutcher.entity;

import javax.annotation.Nullable;

import net.mcreator.thebutcher.init.TheButcherModEntities;
import net.mcreator.thebutcher.procedures.ButcherStalkingPriNachalnomPrizyvieSushchnostiProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class ButcherStalkingEntity extends AbstractButcherEntity {
	/**
	 * This key is created on ButcherStalkingEntity, so only this type carries it.
	 */
	public static final EntityDataAccessor<Boolean> DATA_found3 = SynchedEntityData.m_135353_(ButcherStalkingEntity.class, EntityDataSerializers.f_135035_);

	public ButcherStalkingEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheButcherModEntities.BUTCHER_STALKING.get(), world);
	}

	public ButcherStalkingEntity(EntityType<ButcherStalkingEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		// Calling super first gives the base keys their values before DATA_found3 gets its own.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_found3, false);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The procedure runs after super and cannot change the SpawnGroupData that super returned.
		ButcherStalkingPriNachalnomPrizyvieSushchnostiProcedure.execute(world, this);
		return retval;
	}

	/**
	 * This reads BUTCHER_STALKING through get(), so run it only once that entity type is
	 * registered.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(TheButcherModEntities.BUTCHER_STALKING.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22276_, 40).m_22268_(Attributes.f_22281_, 6);
	}
}
