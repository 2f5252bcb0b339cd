/*
 * Handles use of the plain MURASAMA. When the player sneaks, it is sheathed through
 * MurasamaSheathingProcedure; otherwise empowerment starts. Starting stops any music, sets the
 * counter that MGRRTickProcedure counts down, plays the theme and possibly a one-time voice line,
 * then swaps the held blade for MURASAMA_LIVE.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class MurasamaActivateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.m_6144_()) && (((entity instanceof LivingEntity)
				? ((LivingEntity) entity).m_21205_()
				: ItemStack.f_41583_)
				.m_41720_() == MgrrModItems.MURASAMA)) {
			MurasamaSheathingProcedure.execute(world, entity);
		} else if ((((entity instanceof LivingEntity)
				? ((LivingEntity) entity).m_21205_()
				: ItemStack.f_41583_)
				.m_41720_() == MgrrModItems.MURASAMA)) {
			StopMusicProcedure.execute(entity);
			entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// MGRRTickProcedure takes one off this per player tick until it reaches zero.
				capability.EmpoweredDuration = 2860;
				capability.Empowered = true;
				capability.syncPlayerVariables(entity);
			});
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The (int) casts truncate toward zero, so x = -0.5 lands in block 0, not -1.
					// The server plays the sound for nearby players, while a client plays it only
					// locally.
					_level.m_5594_(null,
							new BlockPos(
									(int) x,
									(int) y,
									(int) z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:the_only_thing_i_know_for_real")),
							SoundSource.AMBIENT, 0.8F, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:the_only_thing_i_know_for_real")),
							SoundSource.AMBIENT, 0.8F, 1, false);
				}
			}
			// On the server, with the theme muted, stop the music again two server ticks later
			if (!world.m_5776_() && (entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MgrrModVariables.PlayerVariables())).ThemeMuted) {
				// A one-shot listener: start registers it on the Forge bus, and tick counts the
				// END phases of server ticks. Once ticks reaches waitTicks, which is 2 here, run
				// calls StopMusicIntProcedure and unregisters the listener. x, y and z are
				// captured from the enclosing call.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						StopMusicIntProcedure.execute(world, x, y, z);
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 2);
			}
			// VoiceLinePlayed is set only when the line actually plays. With voice lines muted it
			// stays unset, so a later unmuted activation can still play the line; nothing here
			// resets it.
			if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MgrrModVariables.PlayerVariables())).VoiceLinePlayed) {
				if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MgrrModVariables.PlayerVariables())).VoiceLinesMuted) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									new BlockPos(
											(int) x,
											(int) y,
											(int) z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:sam_dance")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:sam_dance")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
					entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.VoiceLinePlayed = true;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The swap comes after the capability updates and sounds and replaces the held plain
			// blade outright.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MgrrModItems.MURASAMA_LIVE, 1));
			if (entity instanceof ServerPlayer _player)
				_player.m_150109_().m_6596_();
		}
	}
}
