/*
 * Keeps the mod's shared state in two places and copies it to clients. MapVariables holds world
 * flags and numbers, stored on the server under DATA_NAME; syncData sends all of them as one tag
 * to every client, and each client reads them into a single static copy. PlayerVariables holds two
 * flags per player through a capability attached to every Player, and syncPlayerVariables sends
 * them to that player alone. init registers both messages on the mod's channel during common
 * setup.
 */
package net.mcreator.thebutcher.network;

import java.util.function.Supplier;

import net.mcreator.thebutcher.TheButcherMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The world's saved variables (MapVariables) and the per-player capability (PlayerVariables), with
 * the messages that carry them to the clients.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheButcherModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The order of these two calls fixes their relative ids, so it must be the same on client
		// and server.
		TheButcherMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		TheButcherMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Saved data for the butcher state. Callers change its public fields directly and then call
	 * syncData.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "the_butcher_mapvars";
		/**
		 * Ten flags and fifteen numbers. Each must be read and written under the same key in read
		 * and m_7176_, or it is lost on reload and never reaches clients.
		 */
		public boolean getBed = false;
		public boolean bed = false;
		public boolean bedjumpscare = false;
		public boolean cave = false;
		public boolean diary2 = false;
		public boolean diary2_2 = false;
		public boolean diary_n = false;
		public boolean music = false;
		public boolean table = false;
		public boolean villager = false;
		public double hunt_schet = 0;
		public double napad_schet = 0;
		public double napad_time = 0;
		public double napadenie = 0;
		/**
		 * SchetProcedure lowers schet by one at the end of each server level tick while it is
		 * above 0.
		 */
		public double schet = 0;
		public double t = 0;
		public double x = 0;
		public double y = 0;
		public double z = 0;
		public double xb = 0;
		public double yb = 0;
		public double zb = 0;
		public double xt = 0;
		public double yt = 0;
		public double zt = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Keys missing from the tag read as false or 0.
		 */
		public void read(CompoundTag nbt) {
			getBed = nbt.m_128471_("getBed");
			bed = nbt.m_128471_("bed");
			bedjumpscare = nbt.m_128471_("bedjumpscare");
			cave = nbt.m_128471_("cave");
			diary2 = nbt.m_128471_("diary2");
			diary2_2 = nbt.m_128471_("diary2_2");
			diary_n = nbt.m_128471_("diary_n");
			music = nbt.m_128471_("music");
			table = nbt.m_128471_("table");
			villager = nbt.m_128471_("villager");
			hunt_schet = nbt.m_128459_("hunt_schet");
			napad_schet = nbt.m_128459_("napad_schet");
			napad_time = nbt.m_128459_("napad_time");
			napadenie = nbt.m_128459_("napadenie");
			schet = nbt.m_128459_("schet");
			t = nbt.m_128459_("t");
			x = nbt.m_128459_("x");
			y = nbt.m_128459_("y");
			z = nbt.m_128459_("z");
			xb = nbt.m_128459_("xb");
			yb = nbt.m_128459_("yb");
			zb = nbt.m_128459_("zb");
			xt = nbt.m_128459_("xt");
			yt = nbt.m_128459_("yt");
			zt = nbt.m_128459_("zt");
		}

		/**
		 * Writes the same keys that read takes. SavedDataSyncMessage also calls this to build the
		 * tag it sends.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("getBed", getBed);
			nbt.m_128379_("bed", bed);
			nbt.m_128379_("bedjumpscare", bedjumpscare);
			nbt.m_128379_("cave", cave);
			nbt.m_128379_("diary2", diary2);
			nbt.m_128379_("diary2_2", diary2_2);
			nbt.m_128379_("diary_n", diary_n);
			nbt.m_128379_("music", music);
			nbt.m_128379_("table", table);
			nbt.m_128379_("villager", villager);
			nbt.m_128347_("hunt_schet", hunt_schet);
			nbt.m_128347_("napad_schet", napad_schet);
			nbt.m_128347_("napad_time", napad_time);
			nbt.m_128347_("napadenie", napadenie);
			nbt.m_128347_("schet", schet);
			nbt.m_128347_("t", t);
			nbt.m_128347_("x", x);
			nbt.m_128347_("y", y);
			nbt.m_128347_("z", z);
			nbt.m_128347_("xb", xb);
			nbt.m_128347_("yb", yb);
			nbt.m_128347_("zb", zb);
			nbt.m_128347_("xt", xt);
			nbt.m_128347_("yt", yt);
			nbt.m_128347_("zt", zt);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// This runs on any side, but the message goes out only when world is a Level whose
			// m_5776_() is false, and then it goes to every connected client.
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				TheButcherMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The only copy a client sees. SavedDataSyncMessage overwrites its fields in place, so
		 * references already held to it stay current.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// A server-side accessor gets the stored instance for DATA_NAME, built by load
				// from saved data or fresh from the no-argument constructor. Any other accessor
				// gets clientSide.
				return serverLevelAcc.m_6018_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// This reads the tag that buffer writes, so the two must stay paired.
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			// The fields are copied into a new tag right now, so changes made after construction
			// are not sent.
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// enqueueWork runs the update on the main thread. A copy arriving at the server is
				// dropped, and the packet is marked handled in either case.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide.read(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * getCapability compares against this instance to decide whether to hand out the player's
	 * variables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get a provider, keyed the_butcher:player_variables. Each provider owns
			// one PlayerVariables, and every lookup through it returns that object.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("the_butcher", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability yields empty, and the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Per-player flags held by PlayerVariablesProvider. The server copy and the client copy are
	 * separate objects, kept in step only by syncPlayerVariables.
	 */
	public static class PlayerVariables {
		// Every attack branch of PlayerProcedure needs loh, and nothing sets it, so it starts true.
		public boolean loh = true;
		public boolean jumpscare1 = false;

		public void syncPlayerVariables(Entity entity) {
			// Anything but a ServerPlayer is ignored, so a call made on the client side sends
			// nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				TheButcherMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * Holds a reference rather than a copy, so buffer reads the flags as they stand at encode
		 * time.
		 */
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Reads in the order that buffer writes, loh and then jumpscare1, so a new field must
			// take the same place in both.
			this.data.loh = buffer.readBoolean();
			this.data.jumpscare1 = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.loh);
			buffer.writeBoolean(message.data.jumpscare1);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Writes into the local player's capability. If that capability is absent,
					// orElse gives a throwaway PlayerVariables and the values are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.loh = message.data.loh;
					variables.jumpscare1 = message.data.jumpscare1;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
