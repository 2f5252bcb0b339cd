/*
 * Keeps a per-player set of empowerment and audio flags as a Forge capability and copies it from
 * server to client as an NBT packet. Setup registers the capability type and the sync message, and
 * every Player gets a provider when capabilities attach. Procedures change fields and then call
 * syncPlayerVariables, which serialises the whole set. The client handler then overwrites its
 * local copy with every field from the packet.
 */
package mc.sayda.mgrr.network;

import java.util.function.Supplier;

import mc.sayda.mgrr.MgrrMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MgrrModVariables {
	/**
	 * getCapability compares against this by identity, so only requests for this exact capability
	 * receive the player's data.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// This runs at common setup on both sides, so the sync message gets the same id everywhere
		// as long as registration order is unchanged.
		MgrrMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The instance is built lazily on first request and held by this provider, so repeated
		 * lookups on one player return the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// This code attaches no provider to non-player entities, so ifPresent callbacks in the
			// procedures do nothing for them.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("mgrr", "player_variables"), new PlayerVariablesProvider());
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Durations are doubles; activation sets 2860, and the tests expect it to fall by one per
		 * tick down to 0.
		 */
		public double EmpoweredDuration = 0;
		public double TimerDuration = 0;
		public boolean Empowered = false;
		public boolean HideTimer = false;
		public boolean ThemeMuted = false;
		public boolean VoiceLinePlayed = false;
		public boolean VoiceLinesMuted = false;

		public void syncPlayerVariables(Entity entity) {
			// This only sends from the server; on a client copy it does nothing, and each packet
			// carries all seven fields, not just the changed ones.
			if (entity instanceof ServerPlayer serverPlayer)
				MgrrMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("EmpoweredDuration", EmpoweredDuration);
			nbt.m_128347_("TimerDuration", TimerDuration);
			nbt.m_128379_("Empowered", Empowered);
			nbt.m_128379_("HideTimer", HideTimer);
			nbt.m_128379_("ThemeMuted", ThemeMuted);
			nbt.m_128379_("VoiceLinePlayed", VoiceLinePlayed);
			nbt.m_128379_("VoiceLinesMuted", VoiceLinesMuted);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// Reads the same seven keys that writeNBT writes, so a new field needs a matching line
			// in both methods.
			EmpoweredDuration = nbt.m_128459_("EmpoweredDuration");
			TimerDuration = nbt.m_128459_("TimerDuration");
			Empowered = nbt.m_128471_("Empowered");
			HideTimer = nbt.m_128471_("HideTimer");
			ThemeMuted = nbt.m_128471_("ThemeMuted");
			VoiceLinePlayed = nbt.m_128471_("VoiceLinePlayed");
			VoiceLinesMuted = nbt.m_128471_("VoiceLinesMuted");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables message) {
			this.data = message.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// The update runs through enqueueWork; if the local player lacks the capability, the
			// data goes into a throwaway instance and is lost.
			contextSupplier.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PlayerVariables()).readNBT(message.data));
		}
	}
}
