/*
 * Declares the mod's five entity types in a deferred registry under the the_butcher namespace,
 * then finishes their setup from two mod-bus events. Every type is a MONSTER built with velocity
 * updates, an update interval of 3 and a client factory using the same constructor. The tracking
 * range is 200 for the two stalking variants and the plain butcher, and 64 for the cave and bed
 * variants. The RegistryObject fields stay empty until REGISTRY is attached to the mod event bus
 * and fires. Only after that can registerAttributes and the renderer registration call .get() on
 * them.
 */
package net.mcreator.thebutcher.init;

import net.mcreator.thebutcher.entity.BedButcherEntity;
import net.mcreator.thebutcher.entity.ButcherEntity;
import net.mcreator.thebutcher.entity.ButcherStalking2Entity;
import net.mcreator.thebutcher.entity.ButcherStalkingEntity;
import net.mcreator.thebutcher.entity.CaveButcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheButcherModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_butcher");
	public static final RegistryObject<EntityType<ButcherStalkingEntity>> BUTCHER_STALKING = register("butcher_stalking",
			EntityType.Builder.<ButcherStalkingEntity>m_20704_(ButcherStalkingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).setCustomClientFactory(ButcherStalkingEntity::new).m_20699_(0.5f, 1.8f));
	public static final RegistryObject<EntityType<ButcherEntity>> BUTCHER = register("butcher",
			EntityType.Builder.<ButcherEntity>m_20704_(ButcherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).setCustomClientFactory(ButcherEntity::new).m_20699_(0.5f, 1.8f));
	/**
	 * The cave and bed variants differ from the other three by the shorter tracking range, one
	 * extra builder call before the last, and 0.6f instead of 0.5f as the first final argument.
	 */
	public static final RegistryObject<EntityType<CaveButcherEntity>> CAVE_BUTCHER = register("cave_butcher",
			EntityType.Builder.<CaveButcherEntity>m_20704_(CaveButcherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CaveButcherEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BedButcherEntity>> BED_BUTCHER = register("bed_butcher",
			EntityType.Builder.<BedButcherEntity>m_20704_(BedButcherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BedButcherEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ButcherStalking2Entity>> BUTCHER_STALKING_2 = register("butcher_stalking_2",
			EntityType.Builder.<ButcherStalking2Entity>m_20704_(ButcherStalking2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3).setCustomClientFactory(ButcherStalking2Entity::new).m_20699_(0.5f, 1.8f));

	/**
	 * Finishing the builder inside the supplier delays creating the EntityType until the deferred
	 * registry fires. The registry name is reused as the argument to the final builder call, so
	 * both stay the same string.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the five static init hooks one after another on the main thread, after
		// the parallel setup phase, rather than on a setup worker thread.
		event.enqueueWork(() -> {
			ButcherStalkingEntity.init();
			ButcherEntity.init();
			CaveButcherEntity.init();
			BedButcherEntity.init();
			ButcherStalking2Entity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each of the five types gets an entry. The builder returned by createAttributes() is
		// passed through m_22265_, and the result is stored against the registered type, which
		// must already exist for .get() to return it.
		event.put(BUTCHER_STALKING.get(), ButcherStalkingEntity.createAttributes().m_22265_());
		event.put(BUTCHER.get(), ButcherEntity.createAttributes().m_22265_());
		event.put(CAVE_BUTCHER.get(), CaveButcherEntity.createAttributes().m_22265_());
		event.put(BED_BUTCHER.get(), BedButcherEntity.createAttributes().m_22265_());
		event.put(BUTCHER_STALKING_2.get(), ButcherStalking2Entity.createAttributes().m_22265_());
	}
}
