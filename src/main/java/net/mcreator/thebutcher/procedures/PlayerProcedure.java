/*
 * Runs the mod's per-player horror events at the end of every player tick, reading and writing the
 * world-wide MapVariables flags and counters and each player's capability variables. Each call
 * first handles one-shot requests (bed spawn, music, jumpscare reset) and makes the player face
 * nearby bed or cave butcher entities. It then runs a countdown machine on schet, napad_schet,
 * napadenie, napad_time and hunt_schet, which decides when to call PogonyaProcedure, sweep the
 * player's respawn area, run the cave sequence or spawn a stalking butcher. Nearly every write
 * uses a fresh MapVariables.get(world) followed by syncData(world). Queued tasks share the xt, yt,
 * zt and t fields, so they must run in the order their delays give.
 */
package net.mcreator.thebutcher.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.thebutcher.TheButcherMod;
import net.mcreator.thebutcher.entity.BedButcherEntity;
import net.mcreator.thebutcher.entity.ButcherEntity;
import net.mcreator.thebutcher.entity.CaveButcherEntity;
import net.mcreator.thebutcher.init.TheButcherModEntities;
import net.mcreator.thebutcher.network.TheButcherModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static onPlayerTick handler with Forge automatically. The class has
 * no fields, so all state lives in MapVariables and the player capability.
 */
@Mod.EventBusSubscriber
public class PlayerProcedure {
	/**
	 * Forge posts PlayerTickEvent for every player in both START and END phases and on both
	 * logical sides, so execute can also run on the client. The branches that change the world
	 * guard themselves with ServerLevel or m_5776_ checks.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player gives one execute call per tick. Map-wide
		// counters such as napad_time therefore move once per call, and more qualifying players
		// mean more calls per tick.
		if (event.phase == TickEvent.Phase.END) {
			// The player's level and its three coordinates are passed as doubles. x, y and z stay
			// fixed for the whole call and are captured by the queued lambdas further down, while
			// entity is read live when those lambdas run.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards null as the event, and the body
	 * never reads that parameter.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Runs its sections in a fixed order: bed spawn, look-at scares, music, jumpscare reset, the
	 * attack timer, then diary2. A section can set a flag that an earlier section reads. For
	 * example, cave is set by the cave sequence near the end, and the cave look-at check near the
	 * top only sees it on the next call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any MapVariables read, so nothing is reset or synced
		// for it.
		if (entity == null)
			return;
		// getBed acts as a one-shot request: it is cleared at the end of this block whatever the
		// outcome, and this method never sets it back to true.
		if (TheButcherModVariables.MapVariables.get(world).getBed) {
			// The test is on the block containing the player's own position, not on a searched
			// area. It passes only while that block carries the minecraft:beds tag.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:beds")))) {
				// The player's exact double coordinates, not the bed block's, are stored as xb, yb
				// and zb, and each write is followed by its own syncData call.
				TheButcherModVariables.MapVariables.get(world).xb = x;
				TheButcherModVariables.MapVariables.get(world).syncData(world);
				TheButcherModVariables.MapVariables.get(world).yb = y;
				TheButcherModVariables.MapVariables.get(world).syncData(world);
				TheButcherModVariables.MapVariables.get(world).zb = z;
				TheButcherModVariables.MapVariables.get(world).syncData(world);
				// Spawn the bed butcher two blocks from the bed, depending on the bed's facing
				if (new Object() {
					// Returns the block's value for a DirectionProperty named facing when it has
					// one. Otherwise it maps an axis property to the positive direction on that
					// axis, and otherwise it returns NORTH. The helper is rebuilt and re-run for
					// each of the four comparisons, each time on the same block state.
					public Direction getDirection(BlockState _bs) {
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_prop instanceof DirectionProperty _dp)
							return _bs.m_61143_(_dp);
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						// The first possible value of the property is checked to be a
						// Direction.Axis before the cast. AxisDirection.POSITIVE is used, so axis
						// X gives EAST, Z gives SOUTH and Y gives UP.
						return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
								? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}.getDirection(world.m_8055_(BlockPos.m_274561_(x, y, z))) == Direction.NORTH) {
					// Facing NORTH places the butcher two blocks toward positive z. For a player
					// at (10.5, 64, 20.3) the spawn block is (10, 64, 22), while the particles use
					// the unfloored point (10.5, 64, 22.3).
					if (world instanceof ServerLevel _level) {
						// The spawn call's result is checked for null before the rotation is
						// applied, so only a returned entity is turned.
						Entity entityToSpawn = TheButcherModEntities.BED_BUTCHER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z + 2),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Gives the new entity a random yaw: the random float from the level's
							// source, times 360F, falls between 0 and just under 360.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					// Sends 30 ParticleTypes.f_123777_ particles at the spawn point with zero
					// spread and speed 1. Like the spawn, this runs only on a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x, y, z + 2, 30, 0, 0, 0, 1);
				} else if (new Object() {
					public Direction getDirection(BlockState _bs) {
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_prop instanceof DirectionProperty _dp)
							return _bs.m_61143_(_dp);
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
								? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}.getDirection(world.m_8055_(BlockPos.m_274561_(x, y, z))) == Direction.SOUTH) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TheButcherModEntities.BED_BUTCHER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z - 2),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x, y, z - 2, 30, 0, 0, 0, 1);
				} else if (new Object() {
					public Direction getDirection(BlockState _bs) {
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_prop instanceof DirectionProperty _dp)
							return _bs.m_61143_(_dp);
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
								? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}.getDirection(world.m_8055_(BlockPos.m_274561_(x, y, z))) == Direction.WEST) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TheButcherModEntities.BED_BUTCHER.get().m_262496_(_level, BlockPos.m_274561_(x + 2, y, z),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x + 2, y, z, 30, 0, 0, 0, 1);
				} else if (new Object() {
					public Direction getDirection(BlockState _bs) {
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_prop instanceof DirectionProperty _dp)
							return _bs.m_61143_(_dp);
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis
								? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}.getDirection(world.m_8055_(BlockPos.m_274561_(x, y, z))) == Direction.EAST) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TheButcherModEntities.BED_BUTCHER.get().m_262496_(_level, BlockPos.m_274561_(x - 2, y, z),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x - 2, y, z, 30, 0, 0, 0, 1);
				}
				// bed is set only when the player was found on a bed-tagged block, even if no
				// butcher was actually spawned.
				TheButcherModVariables.MapVariables.get(world).bed = true;
				TheButcherModVariables.MapVariables.get(world).syncData(world);
			}
			// Cleared on every call that entered this block. A player who was not on a bed when
			// the request was seen gets no second try from this code.
			TheButcherModVariables.MapVariables.get(world).getBed = false;
			TheButcherModVariables.MapVariables.get(world).syncData(world);
		}
		// loh is read from the player capability. When the capability is absent, a fresh
		// PlayerVariables supplies its default value, and the same fallback is used at each later
		// read.
		if ((entity.getCapability(TheButcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheButcherModVariables.PlayerVariables())).loh) {
			// With any villager in the size-50 box around the player, each call has a 0.000004
			// chance, about one in 250,000. At one call per tick and 20 ticks a second, that
			// averages roughly 3.5 hours of exposure.
			if ((!world.m_6443_(Villager.class, AABB.m_165882_(new Vec3(x, y, z), 50, 50, 50), e -> true).isEmpty()) && Math.random() < 0.000004) {
				// The flag is set and synced before the reset is queued, so anything reading it
				// until the queued task runs sees true.
				TheButcherModVariables.MapVariables.get(world).villager = true;
				TheButcherModVariables.MapVariables.get(world).syncData(world);
				// The queued lambda captures world and fetches MapVariables again when it runs one
				// tick later, then clears the flag and syncs.
				TheButcherMod.queueServerWork(1, () -> {
					TheButcherModVariables.MapVariables.get(world).villager = false;
					TheButcherModVariables.MapVariables.get(world).syncData(world);
				});
			}
			// Needs both the bedjumpscare map flag and at least one BedButcherEntity in the size-6
			// box. The emptiness test is what keeps the three findFirst().orElse(null) calls below
			// from yielding null, since they repeat the same query within the same call.
			if (TheButcherModVariables.MapVariables.get(world).bedjumpscare && (!world
					.m_6443_(BedButcherEntity.class, AABB.m_165882_(new Vec3(x, y, z), 6, 6, 6), e -> true).isEmpty())) {
				// Turns the player's eyes toward the nearest bed butcher, aimed 1.5 above its
				// position. The list is queried and sorted three times, once per coordinate, and
				// each pass picks the same nearest entity.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(
						world.m_6443_(BedButcherEntity.class, AABB.m_165882_(new Vec3(x, y, z), 6, 6, 6), e -> true).stream()
								.sorted(new Object() {
									// Builds a comparator on m_20275_ measured from the player's
									// position, so an ascending sort puts the closest entity
									// first.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null).m_20185_(),
						world.m_6443_(BedButcherEntity.class, AABB.m_165882_(new Vec3(x, y, z), 6, 6, 6), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null).m_20186_() + 1.5,
						world.m_6443_(BedButcherEntity.class, AABB.m_165882_(new Vec3(x, y, z), 6, 6, 6), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null).m_20189_()));
				// Calls m_7601_ with the default state of Blocks.f_50016_ and factors 0.25, 0.05
				// and 0.25 for x, y and z. The entity applies these as movement factors, and the
				// call repeats on every call while the butcher stays in range.
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			}
		}
		// Unlike the bed scare, this needs no loh. Any player with the cave flag set and a
		// CaveButcherEntity inside the size-4 box is made to face the nearest one, aimed 1.2 above
		// its position, and gets the same movement factors.
		if (TheButcherModVariables.MapVariables.get(world).cave
				&& (!world.m_6443_(CaveButcherEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty())) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(
					world.m_6443_(CaveButcherEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null).m_20185_(),
					world.m_6443_(CaveButcherEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null).m_20186_() + 1.2,
					world.m_6443_(CaveButcherEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null).m_20189_()));
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		}
		// Both loh and the map-wide music flag must hold. music is cleared right after, so the
		// first qualifying call plays the sound once and later calls skip it until music is set
		// again.
		if ((entity.getCapability(TheButcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheButcherModVariables.PlayerVariables())).loh
				&& TheButcherModVariables.MapVariables.get(world).music) {
			if (world instanceof Level _level) {
				// When m_5776_ is false, the sound is played through m_5594_ with a null player at
				// the player's block. Otherwise m_7785_ plays it at the exact coordinates. Both
				// paths look up the_butcher:pogonya and use volume 100 and pitch 1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_butcher:pogonya")), SoundSource.NEUTRAL, 100, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_butcher:pogonya")),
							SoundSource.NEUTRAL, 100, 1, false);
				}
			}
			// Cleared even if the level is not a Level and nothing played, so the request is
			// consumed either way.
			TheButcherModVariables.MapVariables.get(world).music = false;
			TheButcherModVariables.MapVariables.get(world).syncData(world);
		}
		// jumpscare1 is cleared only once no ButcherEntity remains inside the size-8 box. While
		// one is in range, the flag stays set and this block waits for a later call.
		if (((entity.getCapability(TheButcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheButcherModVariables.PlayerVariables())).jumpscare1
				&& world.m_6443_(ButcherEntity.class, AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8), e -> true).isEmpty())) {
			// ifPresent writes only when the capability exists, unlike the reads above that fall
			// back to a fresh PlayerVariables. syncPlayerVariables is then called with the entity.
			entity.getCapability(TheButcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jumpscare1 = false;
				capability.syncPlayerVariables(entity);
			});
			// Sets the boolean game rule keyed by GameRules.f_46139_ to true, passing the server
			// from world.m_7654_() to the setter.
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46139_).m_46246_(true, world.m_7654_());
		}
		// Attack timer. Nothing here happens until schet is 0 or below, and this method only ever
		// assigns schet; SchetProcedure counts it down. While napad_schet differs from napadenie, each
		// expiry reloads schet and adds one to napad_schet. Once the two are equal, napad_time
		// falls by one per call and three separate checks follow.
		if ((entity.getCapability(TheButcherModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheButcherModVariables.PlayerVariables())).loh) {
			if (TheButcherModVariables.MapVariables.get(world).schet <= 0) {
				// Worked example: with napadenie 4 and napad_schet 0, each expiry of schet takes
				// the else branch and counts napad_schet up to 1, 2, 3 and then 4. From then on
				// this branch runs on every call until one of its checks resets napad_schet.
				if (TheButcherModVariables.MapVariables.get(world).napad_schet == TheButcherModVariables.MapVariables.get(world).napadenie) {
					// The decrement is synced before the checks read it, so napad_time going from
					// 1 to 0 on this call triggers the run-out check below in the same call.
					TheButcherModVariables.MapVariables.get(world).napad_time = TheButcherModVariables.MapVariables.get(world).napad_time - 1;
					TheButcherModVariables.MapVariables.get(world).syncData(world);
					// This check comes before the napad_time check, so a hunt_schet raised to 3 by
					// that block is acted on only in a later call. The reset sends the machine
					// back to the counting phase with a long schet.
					if (TheButcherModVariables.MapVariables.get(world).hunt_schet >= 3) {
						TheButcherModVariables.MapVariables.get(world).hunt_schet = 0;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						// Mth.m_216271_ with a fresh RandomSource gives an integer from 20000 to
						// 30000, both ends included.
						TheButcherModVariables.MapVariables.get(world).schet = Mth.m_216271_(RandomSource.m_216327_(), 20000, 30000);
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						// PogonyaProcedure gets the world and the player's coordinates. It runs
						// after schet is reloaded and before napadenie and napad_schet are reset.
						PogonyaProcedure.execute(world, x, y, z);
						// A new napadenie from 3 to 6, with napad_schet at 0, means 3 to 6 more
						// counting expiries before napad_time starts falling again.
						TheButcherModVariables.MapVariables.get(world).napadenie = Mth.m_216271_(RandomSource.m_216327_(), 3, 6);
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						// Because napad_schet 0 can never equal a napadenie of 3 or more, the next
						// expiry of schet goes to the counting branch.
						TheButcherModVariables.MapVariables.get(world).napad_schet = 0;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
					}
					// When napad_time runs out, hunt_schet grows by one, napadenie becomes 1,
					// napad_schet and schet become 0, and napad_time returns to 30000. Trace:
					// schet is 0, and napad_schet 0 differs from napadenie 1, so the next call
					// takes the else branch. That call loads schet with 30000 to 40000 and makes
					// napad_schet 1. When schet expires again, the two are equal and napad_time
					// counts down from 30000.
					if (TheButcherModVariables.MapVariables.get(world).napad_time <= 0) {
						TheButcherModVariables.MapVariables.get(world).hunt_schet = TheButcherModVariables.MapVariables.get(world).hunt_schet + 1;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						TheButcherModVariables.MapVariables.get(world).napadenie = 1;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						TheButcherModVariables.MapVariables.get(world).napad_schet = 0;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						TheButcherModVariables.MapVariables.get(world).schet = 0;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						// 30000 is the number of equal-phase calls before the next run-out, unless
						// the light check below resets the cycle first.
						TheButcherModVariables.MapVariables.get(world).napad_time = 30000;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
					}
					// Runs after the other two checks in the same call, so it overrides them. If
					// the run-out block just set schet to 0 and napadenie to 1, these lines
					// replace them with a 20000 to 30000 schet, a 3 to 6 napadenie and a zero
					// hunt_schet. The test is world.m_46803_ at the player's block being below 8.
					if (world.m_46803_(BlockPos.m_274561_(x, y, z)) < 8) {
						TheButcherModVariables.MapVariables.get(world).schet = Mth.m_216271_(RandomSource.m_216327_(), 20000, 30000);
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						PogonyaProcedure.execute(world, x, y, z);
						TheButcherModVariables.MapVariables.get(world).napadenie = Mth.m_216271_(RandomSource.m_216327_(), 3, 6);
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						TheButcherModVariables.MapVariables.get(world).napad_schet = 0;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						TheButcherModVariables.MapVariables.get(world).hunt_schet = 0;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// Counting phase: schet gets a longer reload of 30000 to 40000, and
					// napad_schet moves one step closer to napadenie. One of the events chosen
					// below fires on this same call.
					TheButcherModVariables.MapVariables.get(world).schet = Mth.m_216271_(RandomSource.m_216327_(), 30000, 40000);
					TheButcherModVariables.MapVariables.get(world).syncData(world);
					// The increment comes after the reload, so a call that makes napad_schet equal
					// napadenie still waits for the new schet to expire before the equal branch
					// runs.
					TheButcherModVariables.MapVariables.get(world).napad_schet = TheButcherModVariables.MapVariables.get(world).napad_schet + 1;
					TheButcherModVariables.MapVariables.get(world).syncData(world);
					// The respawn point is the player's stored respawn position when its dimension
					// matches this level and it is non-null. Otherwise it is the level data's
					// spawn coordinate, and it is 0 for anything but a ServerPlayer with m_5776_
					// false. The sweep needs a 0.3 roll and spawn y minus player y above 11: spawn
					// y 70 passes for player y 58 and fails at 59. It also needs no player in the
					// size-50 box around that point or none in the size-200 box, plus a
					// minecraft:beds block there.
					if (Math.random() < 0.3 && ((entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
							? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
									? _srvPlr.m_8961_().m_123342_()
									: _srvPlr.m_9236_().m_6106_().m_6527_())
							: 0) - y > 11
							&& (world.m_6443_(Player.class,
									AABB.m_165882_(new Vec3(
											(entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
													? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
															? _srvPlr.m_8961_().m_123341_()
															: _srvPlr.m_9236_().m_6106_().m_6789_())
													: 0.,
											(entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
													? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
															? _srvPlr.m_8961_().m_123342_()
															: _srvPlr.m_9236_().m_6106_().m_6527_())
													: 0.,
											(entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
													? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
															? _srvPlr.m_8961_().m_123343_()
															: _srvPlr.m_9236_().m_6106_().m_6526_())
													: 0.),
											50, 50, 50),
									e -> true).isEmpty()
									|| world.m_6443_(Player.class,
											AABB.m_165882_(new Vec3(
													(entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
															? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
																	? _srvPlr.m_8961_().m_123341_()
																	: _srvPlr.m_9236_().m_6106_().m_6789_())
															: 0.,
													(entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
															? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
																	? _srvPlr.m_8961_().m_123342_()
																	: _srvPlr.m_9236_().m_6106_().m_6527_())
															: 0.,
													(entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
															? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
																	? _srvPlr.m_8961_().m_123343_()
																	: _srvPlr.m_9236_().m_6106_().m_6526_())
															: 0.),
													200, 200, 200),
											e -> true).isEmpty())
							&& world.m_8055_(BlockPos.m_274561_((entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
									? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
											? _srvPlr.m_8961_().m_123341_()
											: _srvPlr.m_9236_().m_6106_().m_6789_())
									: 0.,
									(entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
											? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
													? _srvPlr.m_8961_().m_123342_()
													: _srvPlr.m_9236_().m_6106_().m_6527_())
											: 0.,
									(entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
											? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
													? _srvPlr.m_8961_().m_123343_()
													: _srvPlr.m_9236_().m_6106_().m_6526_())
											: 0.))
									.m_204336_(BlockTags.create(new ResourceLocation("minecraft:beds")))) {
						// Sweep origin: xt and zt start 15 below the respawn point on their axes
						// and yt starts 5 below, giving a 30 by 30 by 10 region. For a respawn
						// point at (100, 64, 200), the tasks cover x 85 to 114, z 185 to 214 and y
						// 59 to 68.
						TheButcherModVariables.MapVariables.get(world).xt = ((entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
								? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
										? _srvPlr.m_8961_().m_123341_()
										: _srvPlr.m_9236_().m_6106_().m_6789_())
								: 0) - 15;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						TheButcherModVariables.MapVariables.get(world).zt = ((entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
								? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
										? _srvPlr.m_8961_().m_123343_()
										: _srvPlr.m_9236_().m_6106_().m_6526_())
								: 0) - 15;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						TheButcherModVariables.MapVariables.get(world).yt = ((entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
								? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
										? _srvPlr.m_8961_().m_123342_()
										: _srvPlr.m_9236_().m_6106_().m_6527_())
								: 0) - 5;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						// t is the delay counter for the queued tasks and restarts at 0 for each
						// sweep.
						TheButcherModVariables.MapVariables.get(world).t = 0;
						TheButcherModVariables.MapVariables.get(world).syncData(world);
						// Sweep the area around the respawn bed, one horizontal layer per scheduled task
						if (Math.random() < 0.5) {
							// Looting mode queues ten tasks, one per horizontal layer. Each task
							// reads xt, yt and zt from MapVariables when it runs and raises yt
							// when done, so the layers come out right only if the tasks run in
							// delay order.
							for (int index0 = 0; index0 < 10; index0++) {
								// The delay is read from t at queue time and cast to int, so the
								// tasks get delays of 0, 2, 4 and so on up to 18. The lambda
								// captures world and entity, and its row resets recompute the
								// respawn point from entity when the task runs.
								TheButcherMod.queueServerWork((int) TheButcherModVariables.MapVariables.get(world).t, () -> {
									// The outer loop walks 30 rows along z. The inner loop walks
									// 30 columns along x, and each step acts on the block at (xt,
									// yt, zt) before moving xt by one.
									for (int index1 = 0; index1 < 30; index1++) {
										for (int index2 = 0; index2 < 30; index2++) {
											// Looting step: for a block whose m_60734_ is
											// Blocks.f_50087_, random inventory slots are emptied,
											// and while diary_n is false a diary structure is
											// placed above it.
											if (world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
													TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
													.m_60734_() == Blocks.f_50087_) {
												// Makes seven draws, each picking a slot and setting
												// it to ItemStack.f_41583_ through the Forge item
												// handler. Draws can repeat a slot, so between one
												// and seven slots are touched.
												for (int index3 = 0; index3 < 7; index3++) {
													BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt,
															TheButcherModVariables.MapVariables.get(world).zt));
													// m_7702_ may give no block entity, in which case
													// this draw does nothing. ifPresent skips a missing
													// capability, and only an IItemHandlerModifiable is
													// written to.
													if (_ent != null) {
														// The upper bound 26 is inclusive, so 27 distinct
														// slot indices, 0 to 26, can be drawn.
														int _slotid = Mth.m_216271_(RandomSource.m_216327_(), 0, 26);
														_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
															if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
																itemHandlerModifiable.setStackInSlot(_slotid, ItemStack.f_41583_);
														});
													}
												}
												// The diary step runs only while diary_n is false
												// and the block above passes world.m_46859_. diary_n
												// is set right after even if nothing was placed, and
												// this method never clears it.
												if (!TheButcherModVariables.MapVariables.get(world).diary_n
														&& world.m_46859_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt + 1,
																TheButcherModVariables.MapVariables.get(world).zt))) {
													if (world instanceof ServerLevel _level) {
														// The template is fetched by the id
														// the_butcher:diary4. A null result skips placement,
														// but diary_n is still set below.
														StructureTemplate template = _level.m_215082_()
																.m_230359_(new ResourceLocation("the_butcher", "diary4"));
														if (template != null) {
															// Placed with its origin one block above the
															// container at (xt, yt + 1, zt), with no rotation or
															// mirror, the level's random source and flag value
															// 3.
															template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt + 1,
																	TheButcherModVariables.MapVariables.get(world).zt),
																	BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt + 1,
																			TheButcherModVariables.MapVariables.get(world).zt),
																	new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																	_level.f_46441_, 3);
														}
													}
													// Setting diary_n here also blocks the diary step in
													// the repeat visits and in later tasks of this
													// sweep.
													TheButcherModVariables.MapVariables.get(world).diary_n = true;
													TheButcherModVariables.MapVariables.get(world).syncData(world);
													{
														// Slot 0 is emptied first, and the next block
														// refills it from the nearest item entity around the
														// diary position.
														BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt,
																TheButcherModVariables.MapVariables.get(world).zt));
														if (_ent != null) {
															_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
																if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
																	itemHandlerModifiable.setStackInSlot(0, ItemStack.f_41583_);
															});
														}
													}
													{
														BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt,
																TheButcherModVariables.MapVariables.get(world).zt));
														if (_ent != null) {
															// Takes the nearest ItemEntity in the size-3 box
															// around (xt, yt + 1, zt) and copies its stack with
															// m_41777_. When there is none, it copies
															// ItemStack.f_41583_ instead.
															ItemStack _setstack = (((Entity) world
																	.m_6443_(ItemEntity.class,
																			AABB.m_165882_(
																					new Vec3(TheButcherModVariables.MapVariables.get(world).xt,
																							TheButcherModVariables.MapVariables.get(world).yt + 1,
																							TheButcherModVariables.MapVariables.get(world).zt),
																					3, 3, 3),
																			e -> true).stream()
																	.sorted(new Object() {
																		Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																			return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																		}
																	}.compareDistOf(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt + 1,
																			TheButcherModVariables.MapVariables.get(world).zt))
																	.findFirst().orElse(null)) instanceof ItemEntity _itemEnt
																			? _itemEnt.m_32055_()
																			: ItemStack.f_41583_).m_41777_();
															// The copy is trimmed to a count of one before going
															// into slot 0, so a stack of 5 items becomes 1.
															_setstack.m_41764_(1);
															_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
																if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
																	itemHandlerModifiable.setStackInSlot(0, _setstack);
															});
														}
													}
													// After copying, that same nearest item entity is
													// looked up again and removed with m_146870_ when
													// its level's m_5776_ is false, which leaves only
													// the single copy in slot 0.
													if (!(world
															.m_6443_(ItemEntity.class,
																	AABB.m_165882_(new Vec3(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt + 1,
																			TheButcherModVariables.MapVariables.get(world).zt),
																			3, 3, 3),
																	e -> true)
															.stream().sorted(new Object() {
																Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																	return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																}
															}.compareDistOf(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt + 1,
																	TheButcherModVariables.MapVariables.get(world).zt))
															.findFirst().orElse(null)).m_9236_().m_5776_()) {
														(world
																.m_6443_(ItemEntity.class,
																		AABB.m_165882_(new Vec3(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt + 1,
																				TheButcherModVariables.MapVariables.get(world).zt),
																				3, 3, 3),
																		e -> true)
																.stream().sorted(new Object() {
																	Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																		return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																	}
																}.compareDistOf(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt + 1,
																		TheButcherModVariables.MapVariables.get(world).zt))
																.findFirst().orElse(null)).m_146870_();
													}
												}
											}
											// Table step, checked for every visited block: while
											// table is false, a spot whose lower block passes
											// m_60815_ and which itself passes m_46859_ gets one
											// of six table structures.
											if (!TheButcherModVariables.MapVariables.get(world).table
													&& world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt - 1,
															TheButcherModVariables.MapVariables.get(world).zt)).m_60815_()
													&& world.m_46859_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt,
															TheButcherModVariables.MapVariables.get(world).zt))) {
												// table is raised before the roll and whether or not
												// a template loads. Once it is set, later qualifying
												// spots are skipped until table is cleared again.
												TheButcherModVariables.MapVariables.get(world).table = true;
												TheButcherModVariables.MapVariables.get(world).syncData(world);
												// The cascading rolls give each table about one
												// chance in six. table6 gets 0.167; table5 gets
												// 0.833 × 0.2 ≈ 0.167; table4 gets 0.667 × 0.25 ≈
												// 0.167; table3 gets 0.5 × 0.33 ≈ 0.165; table2 and
												// table1 split the last 0.335 at about 0.1675 each.
												if (Math.random() < 0.167) {
													if (world instanceof ServerLevel _level) {
														// Placed at (xt, yt, zt) itself, the spot that
														// passed m_46859_, directly above the block that
														// passed m_60815_.
														StructureTemplate template = _level.m_215082_()
																.m_230359_(new ResourceLocation("the_butcher", "table6"));
														if (template != null) {
															template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt,
																	TheButcherModVariables.MapVariables.get(world).zt),
																	BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																	new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																	_level.f_46441_, 3);
														}
													}
												} else {
													// Reached only when the table6 roll fails, about
													// 0.833 of the time, so the 0.2 roll gives table5
													// about 0.167 overall.
													if (Math.random() < 0.2) {
														if (world instanceof ServerLevel _level) {
															StructureTemplate template = _level.m_215082_()
																	.m_230359_(new ResourceLocation("the_butcher", "table5"));
															if (template != null) {
																template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt,
																		TheButcherModVariables.MapVariables.get(world).zt),
																		BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt,
																				TheButcherModVariables.MapVariables.get(world).zt),
																		new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																		_level.f_46441_, 3);
															}
														}
													} else {
														// Reached about 0.667 of the time, so the 0.25 roll
														// gives table4 about 0.167 overall.
														if (Math.random() < 0.25) {
															if (world instanceof ServerLevel _level) {
																StructureTemplate template = _level.m_215082_()
																		.m_230359_(new ResourceLocation("the_butcher", "table4"));
																if (template != null) {
																	template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																			BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																			new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																			_level.f_46441_, 3);
																}
															}
														} else {
															// Reached about half the time, so the 0.33 roll
															// gives table3 about 0.165 overall.
															if (Math.random() < 0.33) {
																if (world instanceof ServerLevel _level) {
																	StructureTemplate template = _level.m_215082_()
																			.m_230359_(new ResourceLocation("the_butcher", "table3"));
																	if (template != null) {
																		template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt,
																				TheButcherModVariables.MapVariables.get(world).zt),
																				BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																						TheButcherModVariables.MapVariables.get(world).yt,
																						TheButcherModVariables.MapVariables.get(world).zt),
																				new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																				_level.f_46441_, 3);
																	}
																}
															} else {
																// The remaining 0.335 is split evenly: table2 on a
																// 0.5 roll and table1 otherwise, each about 0.1675.
																if (Math.random() < 0.5) {
																	if (world instanceof ServerLevel _level) {
																		StructureTemplate template = _level.m_215082_()
																				.m_230359_(new ResourceLocation("the_butcher", "table2"));
																		if (template != null) {
																			template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																					BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																							TheButcherModVariables.MapVariables.get(world).yt,
																							TheButcherModVariables.MapVariables.get(world).zt),
																					new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
																					.m_74392_(false),
																					_level.f_46441_, 3);
																		}
																	}
																} else {
																	// table1 has no roll of its own and is what remains
																	// after five failed rolls.
																	if (world instanceof ServerLevel _level) {
																		StructureTemplate template = _level.m_215082_()
																				.m_230359_(new ResourceLocation("the_butcher", "table1"));
																		if (template != null) {
																			template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																					BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																							TheButcherModVariables.MapVariables.get(world).yt,
																							TheButcherModVariables.MapVariables.get(world).zt),
																					new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
																					.m_74392_(false),
																					_level.f_46441_, 3);
																		}
																	}
																}
															}
														}
													}
												}
											}
											// Column step: xt moves one along x after every block
											// and is synced each time, so after 30 steps it sits
											// 30 past the row start.
											TheButcherModVariables.MapVariables.get(world).xt = TheButcherModVariables.MapVariables.get(world).xt + 1;
											TheButcherModVariables.MapVariables.get(world).syncData(world);
										}
										// Row end: xt returns to the respawn x minus 15,
										// recomputed from entity now. The block at that start
										// column is then handled once more before zt moves on.
										TheButcherModVariables.MapVariables.get(world).xt = ((entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
												? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
														? _srvPlr.m_8961_().m_123341_()
														: _srvPlr.m_9236_().m_6106_().m_6789_())
												: 0) - 15;
										TheButcherModVariables.MapVariables.get(world).syncData(world);
										// This repeat visits (respawn x − 15, yt, zt), the first
										// column of the current row, so a container there gets a
										// second round of seven draws.
										if (world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
												TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
												.m_60734_() == Blocks.f_50087_) {
											for (int index4 = 0; index4 < 7; index4++) {
												BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt));
												if (_ent != null) {
													// The revisit draws fresh random slot indices,
													// independent of the first visit's draws.
													int _slotid = Mth.m_216271_(RandomSource.m_216327_(), 0, 26);
													_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
														if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
															itemHandlerModifiable.setStackInSlot(_slotid, ItemStack.f_41583_);
													});
												}
											}
											if (!TheButcherModVariables.MapVariables.get(world).diary_n
													&& world.m_46859_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt + 1, TheButcherModVariables.MapVariables.get(world).zt))) {
												if (world instanceof ServerLevel _level) {
													StructureTemplate template = _level.m_215082_()
															.m_230359_(new ResourceLocation("the_butcher", "diary4"));
													if (template != null) {
														template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt + 1,
																TheButcherModVariables.MapVariables.get(world).zt),
																BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt + 1,
																		TheButcherModVariables.MapVariables.get(world).zt),
																new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																_level.f_46441_, 3);
													}
												}
												// diary_n is set here too, so a diary placed during
												// a revisit also blocks any later ones.
												TheButcherModVariables.MapVariables.get(world).diary_n = true;
												TheButcherModVariables.MapVariables.get(world).syncData(world);
												{
													BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt));
													if (_ent != null) {
														_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
															if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
																itemHandlerModifiable.setStackInSlot(0, ItemStack.f_41583_);
														});
													}
												}
												{
													BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt));
													if (_ent != null) {
														ItemStack _setstack = (((Entity) world.m_6443_(ItemEntity.class,
																AABB.m_165882_(new Vec3(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt + 1,
																		TheButcherModVariables.MapVariables.get(world).zt), 3, 3, 3),
																e -> true).stream()
																.sorted(new Object() {
																	Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																		return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																	}
																}.compareDistOf(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt + 1, TheButcherModVariables.MapVariables.get(world).zt))
																.findFirst().orElse(null)) instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
																		.m_41777_();
														_setstack.m_41764_(1);
														_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
															if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
																itemHandlerModifiable.setStackInSlot(0, _setstack);
														});
													}
												}
												if (!(world.m_6443_(ItemEntity.class,
														AABB.m_165882_(new Vec3(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt + 1,
																TheButcherModVariables.MapVariables.get(world).zt), 3, 3, 3),
														e -> true)
														.stream()
														.sorted(new Object() {
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
															}
														}.compareDistOf(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt + 1, TheButcherModVariables.MapVariables.get(world).zt))
														.findFirst().orElse(null)).m_9236_().m_5776_()) {
													(world.m_6443_(ItemEntity.class,
															AABB.m_165882_(new Vec3(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt + 1,
																	TheButcherModVariables.MapVariables.get(world).zt), 3, 3, 3),
															e -> true)
															.stream().sorted(new Object() {
																Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																	return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																}
															}.compareDistOf(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt + 1,
																	TheButcherModVariables.MapVariables.get(world).zt))
															.findFirst().orElse(null)).m_146870_();
												}
											}
										}
										// Table step for the revisited block. Once table is true
										// from an earlier visit, the step cannot place a second
										// table.
										if (!TheButcherModVariables.MapVariables.get(world).table
												&& world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt - 1, TheButcherModVariables.MapVariables.get(world).zt))
														.m_60815_()
												&& world.m_46859_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))) {
											TheButcherModVariables.MapVariables.get(world).table = true;
											TheButcherModVariables.MapVariables.get(world).syncData(world);
											// Uses the same six-way cascade as the main table
											// step, with the same one-in-six odds per table.
											if (Math.random() < 0.167) {
												if (world instanceof ServerLevel _level) {
													StructureTemplate template = _level.m_215082_()
															.m_230359_(new ResourceLocation("the_butcher", "table6"));
													if (template != null) {
														template.m_230328_(_level,
																BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt,
																		TheButcherModVariables.MapVariables.get(world).zt),
																BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt,
																		TheButcherModVariables.MapVariables.get(world).zt),
																new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																_level.f_46441_, 3);
													}
												}
											} else {
												if (Math.random() < 0.2) {
													if (world instanceof ServerLevel _level) {
														StructureTemplate template = _level.m_215082_()
																.m_230359_(new ResourceLocation("the_butcher", "table5"));
														if (template != null) {
															template.m_230328_(_level,
																	BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																	BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																	new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																	_level.f_46441_, 3);
														}
													}
												} else {
													if (Math.random() < 0.25) {
														if (world instanceof ServerLevel _level) {
															StructureTemplate template = _level.m_215082_()
																	.m_230359_(new ResourceLocation("the_butcher", "table4"));
															if (template != null) {
																template.m_230328_(_level,
																		BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt,
																				TheButcherModVariables.MapVariables.get(world).zt),
																		BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt,
																				TheButcherModVariables.MapVariables.get(world).zt),
																		new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																		_level.f_46441_, 3);
															}
														}
													} else {
														if (Math.random() < 0.33) {
															if (world instanceof ServerLevel _level) {
																StructureTemplate template = _level.m_215082_()
																		.m_230359_(new ResourceLocation("the_butcher", "table3"));
																if (template != null) {
																	template.m_230328_(_level,
																			BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																			BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																			new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																			_level.f_46441_, 3);
																}
															}
														} else {
															if (Math.random() < 0.5) {
																if (world instanceof ServerLevel _level) {
																	StructureTemplate template = _level.m_215082_()
																			.m_230359_(new ResourceLocation("the_butcher", "table2"));
																	if (template != null) {
																		template.m_230328_(_level,
																				BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																						TheButcherModVariables.MapVariables.get(world).yt,
																						TheButcherModVariables.MapVariables.get(world).zt),
																				BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																						TheButcherModVariables.MapVariables.get(world).yt,
																						TheButcherModVariables.MapVariables.get(world).zt),
																				new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
																				.m_74392_(false),
																				_level.f_46441_, 3);
																	}
																}
															} else {
																if (world instanceof ServerLevel _level) {
																	StructureTemplate template = _level.m_215082_()
																			.m_230359_(new ResourceLocation("the_butcher", "table1"));
																	if (template != null) {
																		template.m_230328_(_level,
																				BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																						TheButcherModVariables.MapVariables.get(world).yt,
																						TheButcherModVariables.MapVariables.get(world).zt),
																				BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																						TheButcherModVariables.MapVariables.get(world).yt,
																						TheButcherModVariables.MapVariables.get(world).zt),
																				new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
																				.m_74392_(false),
																				_level.f_46441_, 3);
																	}
																}
															}
														}
													}
												}
											}
										}
										// Row step: zt moves one along z after each row, so the 30
										// rows span respawn z minus 15 up to respawn z plus 14.
										TheButcherModVariables.MapVariables.get(world).zt = TheButcherModVariables.MapVariables.get(world).zt + 1;
										TheButcherModVariables.MapVariables.get(world).syncData(world);
									}
									// Layer end: zt returns to the respawn z minus 15. The block
									// at (xt, yt, zt), now the layer's first corner, is handled
									// once more before yt advances.
									TheButcherModVariables.MapVariables.get(world).zt = ((entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
											? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
													? _srvPlr.m_8961_().m_123343_()
													: _srvPlr.m_9236_().m_6106_().m_6526_())
											: 0) - 15;
									TheButcherModVariables.MapVariables.get(world).syncData(world);
									// Looting step for the layer's corner at (respawn x − 15, yt,
									// respawn z − 15).
									if (world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
											TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
											.m_60734_() == Blocks.f_50087_) {
										for (int index5 = 0; index5 < 7; index5++) {
											BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
													TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt));
											if (_ent != null) {
												int _slotid = Mth.m_216271_(RandomSource.m_216327_(), 0, 26);
												_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
													if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
														itemHandlerModifiable.setStackInSlot(_slotid, ItemStack.f_41583_);
												});
											}
										}
										if (!TheButcherModVariables.MapVariables.get(world).diary_n
												&& world.m_46859_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt + 1, TheButcherModVariables.MapVariables.get(world).zt))) {
											if (world instanceof ServerLevel _level) {
												StructureTemplate template = _level.m_215082_()
														.m_230359_(new ResourceLocation("the_butcher", "diary4"));
												if (template != null) {
													template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt + 1,
															TheButcherModVariables.MapVariables.get(world).zt),
															BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt + 1,
																	TheButcherModVariables.MapVariables.get(world).zt),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
															_level.f_46441_, 3);
												}
											}
											TheButcherModVariables.MapVariables.get(world).diary_n = true;
											TheButcherModVariables.MapVariables.get(world).syncData(world);
											{
												BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt));
												if (_ent != null) {
													_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
														if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
															itemHandlerModifiable.setStackInSlot(0, ItemStack.f_41583_);
													});
												}
											}
											{
												BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt));
												if (_ent != null) {
													ItemStack _setstack = (((Entity) world.m_6443_(ItemEntity.class,
															AABB.m_165882_(new Vec3(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt + 1, TheButcherModVariables.MapVariables.get(world).zt),
																	3, 3, 3),
															e -> true).stream()
															.sorted(new Object() {
																Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																	return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																}
															}.compareDistOf(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt + 1,
																	TheButcherModVariables.MapVariables.get(world).zt))
															.findFirst().orElse(null)) instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41777_();
													_setstack.m_41764_(1);
													_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
														if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
															itemHandlerModifiable.setStackInSlot(0, _setstack);
													});
												}
											}
											if (!(world.m_6443_(ItemEntity.class,
													AABB.m_165882_(new Vec3(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt + 1, TheButcherModVariables.MapVariables.get(world).zt),
															3, 3, 3),
													e -> true)
													.stream().sorted(new Object() {
														Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
															return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
														}
													}.compareDistOf(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt + 1, TheButcherModVariables.MapVariables.get(world).zt))
													.findFirst().orElse(null)).m_9236_().m_5776_()) {
												(world.m_6443_(ItemEntity.class,
														AABB.m_165882_(new Vec3(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt + 1,
																TheButcherModVariables.MapVariables.get(world).zt), 3, 3, 3),
														e -> true)
														.stream().sorted(new Object() {
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
															}
														}.compareDistOf(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt + 1,
																TheButcherModVariables.MapVariables.get(world).zt))
														.findFirst().orElse(null)).m_146870_();
											}
										}
									}
									// Table step for the corner block, using the same cascade and
									// the same table flag.
									if (!TheButcherModVariables.MapVariables.get(world).table
											&& world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
													TheButcherModVariables.MapVariables.get(world).yt - 1, TheButcherModVariables.MapVariables.get(world).zt))
													.m_60815_()
											&& world.m_46859_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
													TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))) {
										TheButcherModVariables.MapVariables.get(world).table = true;
										TheButcherModVariables.MapVariables.get(world).syncData(world);
										if (Math.random() < 0.167) {
											if (world instanceof ServerLevel _level) {
												StructureTemplate template = _level.m_215082_()
														.m_230359_(new ResourceLocation("the_butcher", "table6"));
												if (template != null) {
													template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt,
															TheButcherModVariables.MapVariables.get(world).zt),
															BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt,
																	TheButcherModVariables.MapVariables.get(world).zt),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
															_level.f_46441_, 3);
												}
											}
										} else {
											if (Math.random() < 0.2) {
												if (world instanceof ServerLevel _level) {
													StructureTemplate template = _level.m_215082_()
															.m_230359_(new ResourceLocation("the_butcher", "table5"));
													if (template != null) {
														template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt,
																TheButcherModVariables.MapVariables.get(world).zt),
																BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt,
																		TheButcherModVariables.MapVariables.get(world).zt),
																new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																_level.f_46441_, 3);
													}
												}
											} else {
												if (Math.random() < 0.25) {
													if (world instanceof ServerLevel _level) {
														StructureTemplate template = _level.m_215082_()
																.m_230359_(new ResourceLocation("the_butcher", "table4"));
														if (template != null) {
															template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt,
																	TheButcherModVariables.MapVariables.get(world).zt),
																	BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																	new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																	_level.f_46441_, 3);
														}
													}
												} else {
													if (Math.random() < 0.33) {
														if (world instanceof ServerLevel _level) {
															StructureTemplate template = _level.m_215082_()
																	.m_230359_(new ResourceLocation("the_butcher", "table3"));
															if (template != null) {
																template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt,
																		TheButcherModVariables.MapVariables.get(world).zt),
																		BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt,
																				TheButcherModVariables.MapVariables.get(world).zt),
																		new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																		_level.f_46441_, 3);
															}
														}
													} else {
														if (Math.random() < 0.5) {
															if (world instanceof ServerLevel _level) {
																StructureTemplate template = _level.m_215082_()
																		.m_230359_(new ResourceLocation("the_butcher", "table2"));
																if (template != null) {
																	template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																			BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																			new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																			_level.f_46441_, 3);
																}
															}
														} else {
															if (world instanceof ServerLevel _level) {
																StructureTemplate template = _level.m_215082_()
																		.m_230359_(new ResourceLocation("the_butcher", "table1"));
																if (template != null) {
																	template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																			BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																			new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																			_level.f_46441_, 3);
																}
															}
														}
													}
												}
											}
										}
									}
									// yt moves up one. The next task, queued two ticks later,
									// works on this new layer, so the ten tasks cover respawn y
									// minus 5 up to plus 4.
									TheButcherModVariables.MapVariables.get(world).yt = TheButcherModVariables.MapVariables.get(world).yt + 1;
									TheButcherModVariables.MapVariables.get(world).syncData(world);
								});
								// t grows by 2 per task at queue time and ends at 20 after the
								// loop. The next sweep resets it to 0.
								TheButcherModVariables.MapVariables.get(world).t = TheButcherModVariables.MapVariables.get(world).t + 2;
								TheButcherModVariables.MapVariables.get(world).syncData(world);
							}
							// table is cleared after all ten tasks are queued. The tasks read it
							// when they run, and the first qualifying spot sets it.
							TheButcherModVariables.MapVariables.get(world).table = false;
							TheButcherModVariables.MapVariables.get(world).syncData(world);
						} else {
							// Demolition mode: the same ten-layer walk with the same xt, yt, zt
							// and t handling, but blocks are removed instead of containers being
							// looted.
							for (int index6 = 0; index6 < 10; index6++) {
								// The delays again come from t at queue time: 0, 2, 4 and so on up
								// to 18 ticks.
								TheButcherMod.queueServerWork((int) TheButcherModVariables.MapVariables.get(world).t, () -> {
									for (int index7 = 0; index7 < 30; index7++) {
										for (int index8 = 0; index8 < 30; index8++) {
											// A block outside the minecraft:doors tag that is
											// neither Blocks.f_50081_ nor Blocks.f_50082_ is
											// removed only if it is in the minecraft:house tag, on
											// a 0.15 roll. Doors and those two blocks take the
											// else branch.
											if (!world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
													TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
													.m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
													&& !(world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
															.m_60734_() == Blocks.f_50081_)
													&& !(world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
															.m_60734_() == Blocks.f_50082_)) {
												if (world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
														.m_204336_(BlockTags.create(new ResourceLocation("minecraft:house")))) {
													if (Math.random() < 0.15) {
														// The replacement uses the default state of
														// Blocks.f_50016_ with flag value 3. In a layer with
														// 900 house-tagged blocks, about 135 would be
														// replaced.
														world.m_7731_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt),
																Blocks.f_50016_.m_49966_(), 3);
													}
												}
											} else {
												// Every door-tagged block and every Blocks.f_50081_
												// or Blocks.f_50082_ block in the region is
												// replaced, with no roll.
												world.m_7731_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt),
														Blocks.f_50016_.m_49966_(), 3);
											}
											// The table step runs after the removal on the same
											// position, so it sees the block as just set.
											if (!TheButcherModVariables.MapVariables.get(world).table
													&& world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt - 1, TheButcherModVariables.MapVariables.get(world).zt))
															.m_60815_()
													&& world.m_46859_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))) {
												TheButcherModVariables.MapVariables.get(world).table = true;
												TheButcherModVariables.MapVariables.get(world).syncData(world);
												// Demolition mode uses the same six-way table
												// cascade, each table about one in six.
												if (Math.random() < 0.167) {
													if (world instanceof ServerLevel _level) {
														StructureTemplate template = _level.m_215082_()
																.m_230359_(new ResourceLocation("the_butcher", "table6"));
														if (template != null) {
															template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt,
																	TheButcherModVariables.MapVariables.get(world).zt),
																	BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																	new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																	_level.f_46441_, 3);
														}
													}
												} else {
													if (Math.random() < 0.2) {
														if (world instanceof ServerLevel _level) {
															StructureTemplate template = _level.m_215082_()
																	.m_230359_(new ResourceLocation("the_butcher", "table5"));
															if (template != null) {
																template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt,
																		TheButcherModVariables.MapVariables.get(world).zt),
																		BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt,
																				TheButcherModVariables.MapVariables.get(world).zt),
																		new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																		_level.f_46441_, 3);
															}
														}
													} else {
														if (Math.random() < 0.25) {
															if (world instanceof ServerLevel _level) {
																StructureTemplate template = _level.m_215082_()
																		.m_230359_(new ResourceLocation("the_butcher", "table4"));
																if (template != null) {
																	template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																			BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																			new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																			_level.f_46441_, 3);
																}
															}
														} else {
															if (Math.random() < 0.33) {
																if (world instanceof ServerLevel _level) {
																	StructureTemplate template = _level.m_215082_()
																			.m_230359_(new ResourceLocation("the_butcher", "table3"));
																	if (template != null) {
																		template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt,
																				TheButcherModVariables.MapVariables.get(world).zt),
																				BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																						TheButcherModVariables.MapVariables.get(world).yt,
																						TheButcherModVariables.MapVariables.get(world).zt),
																				new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																				_level.f_46441_, 3);
																	}
																}
															} else {
																if (Math.random() < 0.5) {
																	if (world instanceof ServerLevel _level) {
																		StructureTemplate template = _level.m_215082_()
																				.m_230359_(new ResourceLocation("the_butcher", "table2"));
																		if (template != null) {
																			template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																					BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																							TheButcherModVariables.MapVariables.get(world).yt,
																							TheButcherModVariables.MapVariables.get(world).zt),
																					new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
																					.m_74392_(false),
																					_level.f_46441_, 3);
																		}
																	}
																} else {
																	if (world instanceof ServerLevel _level) {
																		StructureTemplate template = _level.m_215082_()
																				.m_230359_(new ResourceLocation("the_butcher", "table1"));
																		if (template != null) {
																			template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																					BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																							TheButcherModVariables.MapVariables.get(world).yt,
																							TheButcherModVariables.MapVariables.get(world).zt),
																					new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
																					.m_74392_(false),
																					_level.f_46441_, 3);
																		}
																	}
																}
															}
														}
													}
												}
											}
											// Column step, as in looting mode: xt moves one per
											// block and is reset after each 30-block row.
											TheButcherModVariables.MapVariables.get(world).xt = TheButcherModVariables.MapVariables.get(world).xt + 1;
											TheButcherModVariables.MapVariables.get(world).syncData(world);
										}
										// Row-end reset of xt from the respawn point, recomputed
										// from entity now. It is followed by a repeat visit to the
										// row's first column under the same removal and table
										// rules.
										TheButcherModVariables.MapVariables.get(world).xt = ((entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
												? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
														? _srvPlr.m_8961_().m_123341_()
														: _srvPlr.m_9236_().m_6106_().m_6789_())
												: 0) - 15;
										TheButcherModVariables.MapVariables.get(world).syncData(world);
										// Removal rules for the revisited first column. The roll
										// is drawn afresh, so a house-tagged block that survived
										// its first 0.15 roll gets a second one.
										if (!world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
												TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
												&& !(world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
														.m_60734_() == Blocks.f_50081_)
												&& !(world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
														.m_60734_() == Blocks.f_50082_)) {
											if (world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
													TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
													.m_204336_(BlockTags.create(new ResourceLocation("minecraft:house")))) {
												if (Math.random() < 0.15) {
													world.m_7731_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt),
															Blocks.f_50016_.m_49966_(), 3);
												}
											}
										} else {
											world.m_7731_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
													TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt),
													Blocks.f_50016_.m_49966_(), 3);
										}
										// Table step for the revisited column, skipped once table
										// has been raised.
										if (!TheButcherModVariables.MapVariables.get(world).table
												&& world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt - 1, TheButcherModVariables.MapVariables.get(world).zt))
														.m_60815_()
												&& world.m_46859_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))) {
											TheButcherModVariables.MapVariables.get(world).table = true;
											TheButcherModVariables.MapVariables.get(world).syncData(world);
											if (Math.random() < 0.167) {
												if (world instanceof ServerLevel _level) {
													StructureTemplate template = _level.m_215082_()
															.m_230359_(new ResourceLocation("the_butcher", "table6"));
													if (template != null) {
														template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt,
																TheButcherModVariables.MapVariables.get(world).zt),
																BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt,
																		TheButcherModVariables.MapVariables.get(world).zt),
																new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																_level.f_46441_, 3);
													}
												}
											} else {
												if (Math.random() < 0.2) {
													if (world instanceof ServerLevel _level) {
														StructureTemplate template = _level.m_215082_()
																.m_230359_(new ResourceLocation("the_butcher", "table5"));
														if (template != null) {
															template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt,
																	TheButcherModVariables.MapVariables.get(world).zt),
																	BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																	new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																	_level.f_46441_, 3);
														}
													}
												} else {
													if (Math.random() < 0.25) {
														if (world instanceof ServerLevel _level) {
															StructureTemplate template = _level.m_215082_()
																	.m_230359_(new ResourceLocation("the_butcher", "table4"));
															if (template != null) {
																template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt,
																		TheButcherModVariables.MapVariables.get(world).zt),
																		BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt,
																				TheButcherModVariables.MapVariables.get(world).zt),
																		new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																		_level.f_46441_, 3);
															}
														}
													} else {
														if (Math.random() < 0.33) {
															if (world instanceof ServerLevel _level) {
																StructureTemplate template = _level.m_215082_()
																		.m_230359_(new ResourceLocation("the_butcher", "table3"));
																if (template != null) {
																	template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																			BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																			new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																			_level.f_46441_, 3);
																}
															}
														} else {
															if (Math.random() < 0.5) {
																if (world instanceof ServerLevel _level) {
																	StructureTemplate template = _level.m_215082_()
																			.m_230359_(new ResourceLocation("the_butcher", "table2"));
																	if (template != null) {
																		template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt,
																				TheButcherModVariables.MapVariables.get(world).zt),
																				BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																						TheButcherModVariables.MapVariables.get(world).yt,
																						TheButcherModVariables.MapVariables.get(world).zt),
																				new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
																				.m_74392_(false),
																				_level.f_46441_, 3);
																	}
																}
															} else {
																if (world instanceof ServerLevel _level) {
																	StructureTemplate template = _level.m_215082_()
																			.m_230359_(new ResourceLocation("the_butcher", "table1"));
																	if (template != null) {
																		template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt,
																				TheButcherModVariables.MapVariables.get(world).zt),
																				BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																						TheButcherModVariables.MapVariables.get(world).yt,
																						TheButcherModVariables.MapVariables.get(world).zt),
																				new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
																				.m_74392_(false),
																				_level.f_46441_, 3);
																	}
																}
															}
														}
													}
												}
											}
										}
										// Row step along z, as in looting mode, covering respawn z
										// minus 15 to plus 14.
										TheButcherModVariables.MapVariables.get(world).zt = TheButcherModVariables.MapVariables.get(world).zt + 1;
										TheButcherModVariables.MapVariables.get(world).syncData(world);
									}
									// Layer end: zt resets, and the layer's corner block is
									// revisited under the removal and table rules before yt
									// advances.
									TheButcherModVariables.MapVariables.get(world).zt = ((entity instanceof ServerPlayer _srvPlr && !_srvPlr.m_9236_().m_5776_())
											? (_srvPlr.m_8963_().equals(_srvPlr.m_9236_().m_46472_()) && _srvPlr.m_8961_() != null
													? _srvPlr.m_8961_().m_123343_()
													: _srvPlr.m_9236_().m_6106_().m_6526_())
											: 0) - 15;
									TheButcherModVariables.MapVariables.get(world).syncData(world);
									// Removal rules for the corner block at (respawn x − 15, yt,
									// respawn z − 15), with a fresh roll for house-tagged blocks.
									if (!world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
											TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
											.m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
											&& !(world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
													TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
													.m_60734_() == Blocks.f_50081_)
											&& !(world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
													TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
													.m_60734_() == Blocks.f_50082_)) {
										if (world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
												TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:house")))) {
											if (Math.random() < 0.15) {
												world.m_7731_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
														TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt),
														Blocks.f_50016_.m_49966_(), 3);
											}
										}
									} else {
										world.m_7731_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
												TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt),
												Blocks.f_50016_.m_49966_(), 3);
									}
									// Table step for the corner block.
									if (!TheButcherModVariables.MapVariables.get(world).table
											&& world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
													TheButcherModVariables.MapVariables.get(world).yt - 1, TheButcherModVariables.MapVariables.get(world).zt))
													.m_60815_()
											&& world.m_46859_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
													TheButcherModVariables.MapVariables.get(world).yt, TheButcherModVariables.MapVariables.get(world).zt))) {
										TheButcherModVariables.MapVariables.get(world).table = true;
										TheButcherModVariables.MapVariables.get(world).syncData(world);
										if (Math.random() < 0.167) {
											if (world instanceof ServerLevel _level) {
												StructureTemplate template = _level.m_215082_()
														.m_230359_(new ResourceLocation("the_butcher", "table6"));
												if (template != null) {
													template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
															TheButcherModVariables.MapVariables.get(world).yt,
															TheButcherModVariables.MapVariables.get(world).zt),
															BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt,
																	TheButcherModVariables.MapVariables.get(world).zt),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
															_level.f_46441_, 3);
												}
											}
										} else {
											if (Math.random() < 0.2) {
												if (world instanceof ServerLevel _level) {
													StructureTemplate template = _level.m_215082_()
															.m_230359_(new ResourceLocation("the_butcher", "table5"));
													if (template != null) {
														template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																TheButcherModVariables.MapVariables.get(world).yt,
																TheButcherModVariables.MapVariables.get(world).zt),
																BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt,
																		TheButcherModVariables.MapVariables.get(world).zt),
																new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																_level.f_46441_, 3);
													}
												}
											} else {
												if (Math.random() < 0.25) {
													if (world instanceof ServerLevel _level) {
														StructureTemplate template = _level.m_215082_()
																.m_230359_(new ResourceLocation("the_butcher", "table4"));
														if (template != null) {
															template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																	TheButcherModVariables.MapVariables.get(world).yt,
																	TheButcherModVariables.MapVariables.get(world).zt),
																	BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																	new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																	_level.f_46441_, 3);
														}
													}
												} else {
													if (Math.random() < 0.33) {
														if (world instanceof ServerLevel _level) {
															StructureTemplate template = _level.m_215082_()
																	.m_230359_(new ResourceLocation("the_butcher", "table3"));
															if (template != null) {
																template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																		TheButcherModVariables.MapVariables.get(world).yt,
																		TheButcherModVariables.MapVariables.get(world).zt),
																		BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																				TheButcherModVariables.MapVariables.get(world).yt,
																				TheButcherModVariables.MapVariables.get(world).zt),
																		new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
																		_level.f_46441_, 3);
															}
														}
													} else {
														if (Math.random() < 0.5) {
															if (world instanceof ServerLevel _level) {
																StructureTemplate template = _level.m_215082_()
																		.m_230359_(new ResourceLocation("the_butcher", "table2"));
																if (template != null) {
																	template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																			BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																			new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
																			.m_74392_(false),
																			_level.f_46441_, 3);
																}
															}
														} else {
															if (world instanceof ServerLevel _level) {
																StructureTemplate template = _level.m_215082_()
																		.m_230359_(new ResourceLocation("the_butcher", "table1"));
																if (template != null) {
																	template.m_230328_(_level, BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																			TheButcherModVariables.MapVariables.get(world).yt,
																			TheButcherModVariables.MapVariables.get(world).zt),
																			BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).xt,
																					TheButcherModVariables.MapVariables.get(world).yt,
																					TheButcherModVariables.MapVariables.get(world).zt),
																			new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
																			.m_74392_(false),
																			_level.f_46441_, 3);
																}
															}
														}
													}
												}
											}
										}
									}
									// yt moves up one, so the next task works on the layer above.
									TheButcherModVariables.MapVariables.get(world).yt = TheButcherModVariables.MapVariables.get(world).yt + 1;
									TheButcherModVariables.MapVariables.get(world).syncData(world);
								});
								// t moves on by 2 per queued task, exactly as in looting mode.
								TheButcherModVariables.MapVariables.get(world).t = TheButcherModVariables.MapVariables.get(world).t + 2;
								TheButcherModVariables.MapVariables.get(world).syncData(world);
							}
							// Cleared after queueing, so the first qualifying spot in these tasks
							// can place a table.
							TheButcherModVariables.MapVariables.get(world).table = false;
							TheButcherModVariables.MapVariables.get(world).syncData(world);
						}
					} else {
						// The player stands in a narrow passage enclosed by cave blocks
						if (((world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
								&& world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
								&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
								&& world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
								&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
								&& world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave"))))
								|| (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave"))))
								|| (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave"))))
								|| (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave"))))
								|| (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave"))))
								|| (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
										&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))))
								&& world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))
								&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:cave")))) {
							// Taken together, the condition above passes when the blocks on both x
							// sides, or on both z sides, carry the minecraft:cave tag at feet and
							// head height, and the blocks at y + 2 and y − 1 do too. The
							// CaveButcherEntity spawns on the first neighbour passing
							// world.m_46859_, tried in the order z + 1, z − 1, x + 1, x − 1. If
							// none passes, nothing spawns, but the rest still runs.
							if (world.m_46859_(BlockPos.m_274561_(x, y, z + 1))) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = TheButcherModEntities.CAVE_BUTCHER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z + 1),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
							} else if (world.m_46859_(BlockPos.m_274561_(x, y, z - 1))) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = TheButcherModEntities.CAVE_BUTCHER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z - 1),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
							} else if (world.m_46859_(BlockPos.m_274561_(x + 1, y, z))) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = TheButcherModEntities.CAVE_BUTCHER.get().m_262496_(_level, BlockPos.m_274561_(x + 1, y, z),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
							} else if (world.m_46859_(BlockPos.m_274561_(x - 1, y, z))) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = TheButcherModEntities.CAVE_BUTCHER.get().m_262496_(_level, BlockPos.m_274561_(x - 1, y, z),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
							}
							// cave is set whether or not a butcher spawned, which arms the look-at
							// check near the top of later calls.
							TheButcherModVariables.MapVariables.get(world).cave = true;
							TheButcherModVariables.MapVariables.get(world).syncData(world);
							// Nested queueServerWork calls give cumulative delays of 10, 20 and
							// 30: first the head-height block is set and the player moved down,
							// then damage and effects are applied, then the head-height block is
							// reset.
							TheButcherMod.queueServerWork(10, () -> {
								// Sets the default state of Blocks.f_50375_ at (x, y + 1, z). x, y
								// and z are the values captured from this call, not the player's
								// position when the task runs.
								world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_50375_.m_49966_(), 3);
								// Moves the entity to (x, y − 1, z) with m_6021_. A ServerPlayer
								// also gets the connection-level teleport with its current yaw and
								// pitch, so the client receives the new position.
								entity.m_6021_(x, y - 1, z);
								if (entity instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x, y - 1, z, entity.m_146908_(), entity.m_146909_());
								TheButcherMod.queueServerWork(10, () -> {
									// The damage equals current health from m_21223_ minus one, so
									// a player at 20 health takes 19 before any reduction. A
									// non-living entity would get −2. The damage type comes from
									// the registry key DamageTypes.f_268724_.
									entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)),
											(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 1);
									// Adds three effects, MobEffects f_19597_, f_19599_ and
									// f_19612_. Each lasts 600 ticks (30 seconds at 20 ticks a
									// second) at amplifier 1 with both trailing flags false, and
									// each is added only when m_5776_ is false.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 1, false, false));
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 600, 1, false, false));
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600, 1, false, false));
									// Ten ticks later, the head-height block is set to the default
									// state of Blocks.f_50016_, replacing the block placed at the
									// start of the sequence.
									TheButcherMod.queueServerWork(10, () -> world.m_7731_(BlockPos.m_274561_(x, y + 1, z), Blocks.f_50016_.m_49966_(), 3));
								});
							});
						} else {
							// Try up to 50 surface spots 15-40 blocks away for a stalking butcher
							for (int index9 = 0; index9 < 50; index9++) {
								// Each axis gets an offset of 15 to 40 blocks in a direction
								// picked by a coin flip, so the spot is at least 15 blocks away on
								// both axes. For example, player x 100 gives x from 115 to 140 or
								// from 60 to 85.
								if (Math.random() < 0.5) {
									TheButcherModVariables.MapVariables.get(world).x = x + Mth.m_216271_(RandomSource.m_216327_(), 15, 40);
									TheButcherModVariables.MapVariables.get(world).syncData(world);
								} else {
									TheButcherModVariables.MapVariables.get(world).x = x + Mth.m_216271_(RandomSource.m_216327_(), -40, -15);
									TheButcherModVariables.MapVariables.get(world).syncData(world);
								}
								// The z choice is independent of the x roll, so all four diagonal
								// quadrants are equally likely.
								if (Math.random() < 0.5) {
									TheButcherModVariables.MapVariables.get(world).z = z + Mth.m_216271_(RandomSource.m_216327_(), 15, 40);
									TheButcherModVariables.MapVariables.get(world).syncData(world);
								} else {
									TheButcherModVariables.MapVariables.get(world).z = z + Mth.m_216271_(RandomSource.m_216327_(), -40, -15);
									TheButcherModVariables.MapVariables.get(world).syncData(world);
								}
								// The column passed to world.m_6924_ is x and z floored, the same
								// column that the later block checks and the spawn get from
								// BlockPos.m_274561_ on the same doubles.
								TheButcherModVariables.MapVariables.get(world).y = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
										(int) Math.floor(TheButcherModVariables.MapVariables.get(world).x), (int) Math.floor(TheButcherModVariables.MapVariables.get(world).z));
								TheButcherModVariables.MapVariables.get(world).syncData(world);
								// Accepts the spot when the block below is not a LiquidBlock and
								// both the spot and the block above either pass m_46859_ or fail
								// m_60815_. This tests a two-block column starting at the
								// heightmap y.
								if (!(world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).x,
										TheButcherModVariables.MapVariables.get(world).y - 1, TheButcherModVariables.MapVariables.get(world).z))
										.m_60734_() instanceof LiquidBlock)
										&& (world.m_46859_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).x,
												TheButcherModVariables.MapVariables.get(world).y, TheButcherModVariables.MapVariables.get(world).z))
												|| !world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).x,
														TheButcherModVariables.MapVariables.get(world).y, TheButcherModVariables.MapVariables.get(world).z)).m_60815_())
										&& (world.m_46859_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).x,
												TheButcherModVariables.MapVariables.get(world).y + 1, TheButcherModVariables.MapVariables.get(world).z))
												|| !world.m_8055_(BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).x,
														TheButcherModVariables.MapVariables.get(world).y + 1, TheButcherModVariables.MapVariables.get(world).z)).m_60815_())) {
									// The spawn picks BUTCHER_STALKING_2 on a 0.3 roll and
									// BUTCHER_STALKING otherwise, both at MapVariables x, y and z.
									if (Math.random() < 0.3) {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = TheButcherModEntities.BUTCHER_STALKING_2.get().m_262496_(_level,
													BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).x, TheButcherModVariables.MapVariables.get(world).y,
															TheButcherModVariables.MapVariables.get(world).z),
													MobSpawnType.MOB_SUMMONED);
											if (entityToSpawn != null) {
												entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
											}
										}
									} else {
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = TheButcherModEntities.BUTCHER_STALKING.get().m_262496_(_level,
													BlockPos.m_274561_(TheButcherModVariables.MapVariables.get(world).x, TheButcherModVariables.MapVariables.get(world).y,
															TheButcherModVariables.MapVariables.get(world).z),
													MobSpawnType.MOB_SUMMONED);
											if (entityToSpawn != null) {
												entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
											}
										}
									}
									// Stops after the first accepted spot, so at most one stalking
									// butcher is attempted per call, even if the spawn returned
									// null.
									break;
								}
							}
						}
					}
				}
			}
			// diary2 is a one-shot request gated by loh and by m_6084_ on the player. The diary2
			// structure is placed with its origin at the player's block, then diary2_2 is set and
			// diary2 cleared.
			if (TheButcherModVariables.MapVariables.get(world).diary2 && entity.m_6084_()) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("the_butcher", "diary2"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(x, y, z), BlockPos.m_274561_(x, y, z), new StructurePlaceSettings().m_74379_(Rotation.NONE)
								.m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				// diary2_2 is raised before diary2 is cleared, and both happen even when the
				// template is missing or the level is not a ServerLevel.
				TheButcherModVariables.MapVariables.get(world).diary2_2 = true;
				TheButcherModVariables.MapVariables.get(world).syncData(world);
				TheButcherModVariables.MapVariables.get(world).diary2 = false;
				TheButcherModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
