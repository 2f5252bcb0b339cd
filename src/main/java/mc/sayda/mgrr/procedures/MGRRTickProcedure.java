/*
 * Runs at the end of each player tick to keep an empowerment state in step with what the player
 * holds and wears. Each pass first counts the EmpoweredDuration and TimerDuration counters down by
 * one, and every later check reads the already decremented values. While the counter is above
 * zero, losing every live weapon ends empowerment through WeaponDeactivateProcedure. Once the
 * counter is at zero, live weapons turn back into their plain forms and the chestplate is
 * stripped. Action bar messages report the remaining ticks and the moment of deactivation.
 */
package mc.sayda.mgrr.procedures;

import javax.annotation.Nullable;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class MGRRTickProcedure {
	/**
	 * Only the END phase is handled, so the procedure runs once per tick; the event is passed
	 * along but the body never reads it.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			LevelAccessor world = event.player.f_19853_;
			execute(event, world, entity);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// orElse supplies a fresh PlayerVariables when the capability is absent, so the read never
		// fails, while the decrement inside ifPresent runs only when the capability exists. The
		// counter stops at zero: 1 becomes 0, and 0 is left alone.
		if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MgrrModVariables.PlayerVariables()))
						.EmpoweredDuration > 0) {
			entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EmpoweredDuration = capability.EmpoweredDuration - 1;
				capability.syncPlayerVariables(entity);
			});
		}
		// TimerDuration counts down the same way; nothing else in this method reads it.
		if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MgrrModVariables.PlayerVariables())).TimerDuration > 0) {
			entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TimerDuration = capability.TimerDuration - 1;
				capability.syncPlayerVariables(entity);
			});
		}
		// Checked after the decrement, so a counter that has just gone from 1 to 0 skips this
		// block on that same tick.
		if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration > 0) {
			// Every check is false for an entity that is not a Player, so such an entity always
			// takes the WeaponDeactivateProcedure branch.
			if ((entity instanceof Player ? ((Player) entity).m_150109_()
					.m_36063_(new ItemStack(MgrrModItems.BLOODLUST_DUAL)) : false)
					|| ((entity instanceof Player ? ((Player) entity).m_150109_()
							.m_36063_(new ItemStack(MgrrModItems.MURASAMA_LIVE)) : false)
							|| ((entity instanceof Player
									? ((Player) entity).m_150109_().m_36063_(new ItemStack(MgrrModItems.HF_BLADE_LIVE))
									: false)
									|| (entity instanceof Player
											? ((Player) entity).m_150109_().m_36063_(new ItemStack(MgrrModItems.NANO_CABLE))
											: false)))) {
				// Empty main hand with the nano machines chestplate worn grants a short strength boost
				if ((((entity instanceof LivingEntity)
						? ((LivingEntity) entity).m_21205_()
						: ItemStack.f_41583_)
						.m_41720_() == Blocks.f_50016_.m_5456_()) && (((entity instanceof LivingEntity)
								? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_)
								.m_41720_() == MgrrModItems.NANO_MACHINES_CHESTPLATE)) {
					// The effect lasts 2 ticks at amplifier 9 with no particles, so it holds only
					// while this branch reapplies it each tick and runs out soon after the hand is
					// filled or the chestplate comes off.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2, 9, false, false));
				}
			} else {
				// Empowerment is still counting, but none of the four items is anywhere in the
				// inventory.
				WeaponDeactivateProcedure.execute(world, entity);
			}
		}
		// Each weapon block below reads the capability afresh, so an Empowered flag cleared by one
		// block is already seen as cleared by the next.
		if (!((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration > 0)) {
			if (entity instanceof Player
					? ((Player) entity).m_150109_().m_36063_(new ItemStack(MgrrModItems.BLOODLUST_DUAL))
					: false) {
				// A held dual blade with a free off hand is split into one plain blade per hand.
				// Empowered is not cleared on this path.
				if ((((entity instanceof LivingEntity)
						? ((LivingEntity) entity).m_21205_()
						: ItemStack.f_41583_)
						.m_41720_() == MgrrModItems.BLOODLUST_DUAL) && (((entity instanceof LivingEntity)
								? ((LivingEntity) entity).m_21206_()
								: ItemStack.f_41583_)
								.m_41720_() == Blocks.f_50016_.m_5456_())) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MgrrModItems.BLOODLUST, 1));
					if (entity instanceof ServerPlayer _player)
						_player.m_150109_().m_6596_();
					if (entity instanceof LivingEntity _entity)
						_entity.m_21008_(InteractionHand.OFF_HAND, new ItemStack(MgrrModItems.BLOODLUST, 1));
					if (entity instanceof ServerPlayer _player)
						_player.m_150109_().m_6596_();
				} else {
					// Reached when the dual blade is in the inventory but is not held in the main
					// hand with a free off hand.
					if (!(((entity instanceof LivingEntity)
							? ((LivingEntity) entity).m_21205_()
							: ItemStack.f_41583_)
							.m_41720_() == MgrrModItems.BLOODLUST_DUAL) || !(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).m_21206_()
									: ItemStack.f_41583_)
									.m_41720_() == Blocks.f_50016_.m_5456_())) {
						// The Empowered flag makes the exchange happen once. Two plain blades are
						// handed over, one dual blade is removed, and the flag is cleared so the
						// next tick leaves the inventory alone. With the flag unset, a stray dual
						// blade stays where it is.
						if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MgrrModVariables.PlayerVariables())).Empowered) {
							// Forge's giveItemToPlayer drops whatever does not fit into the
							// inventory.
							if (entity instanceof Player _player)
								ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(MgrrModItems.BLOODLUST, 2));
							if (entity instanceof Player _player) {
								// The count 1 limits removal to a single matching item, and
								// f_36095_.m_39730_() is passed as an extra container to search.
								_player.m_150109_().m_36022_(
										(p) -> p.m_41720_() == MgrrModItems.BLOODLUST_DUAL, 1,
										_player.f_36095_.m_39730_());
							}
							entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Empowered = false;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		if (!((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration > 0)) {
			if (entity instanceof Player ? ((Player) entity).m_150109_().m_36063_(new ItemStack(MgrrModItems.MURASAMA_LIVE))
					: false) {
				// Same pattern with a single item: a held MURASAMA_LIVE becomes one plain
				// MURASAMA, and Empowered stays set.
				if ((((entity instanceof LivingEntity)
						? ((LivingEntity) entity).m_21205_()
						: ItemStack.f_41583_)
						.m_41720_() == MgrrModItems.MURASAMA_LIVE)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MgrrModItems.MURASAMA, 1));
					if (entity instanceof ServerPlayer _player)
						_player.m_150109_().m_6596_();
				} else {
					if (!(((entity instanceof LivingEntity)
							? ((LivingEntity) entity).m_21205_()
							: ItemStack.f_41583_)
							.m_41720_() == MgrrModItems.MURASAMA_LIVE)) {
						if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MgrrModVariables.PlayerVariables())).Empowered) {
							if (entity instanceof Player _player)
								ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(MgrrModItems.MURASAMA, 1));
							if (entity instanceof Player _player) {
								_player.m_150109_().m_36022_(
										(p) -> p.m_41720_() == MgrrModItems.MURASAMA_LIVE, 1,
										_player.f_36095_.m_39730_());
							}
							entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Empowered = false;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		if (!((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration > 0)) {
			if (entity instanceof Player ? ((Player) entity).m_150109_().m_36063_(new ItemStack(MgrrModItems.HF_BLADE_LIVE))
					: false) {
				// Mirrors the MURASAMA_LIVE handling for HF_BLADE_LIVE and HF_BLADE.
				if ((((entity instanceof LivingEntity)
						? ((LivingEntity) entity).m_21205_()
						: ItemStack.f_41583_)
						.m_41720_() == MgrrModItems.HF_BLADE_LIVE)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MgrrModItems.HF_BLADE, 1));
					if (entity instanceof ServerPlayer _player)
						_player.m_150109_().m_6596_();
				} else {
					if (!(((entity instanceof LivingEntity)
							? ((LivingEntity) entity).m_21205_()
							: ItemStack.f_41583_)
							.m_41720_() == MgrrModItems.HF_BLADE_LIVE)) {
						if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MgrrModVariables.PlayerVariables())).Empowered) {
							if (entity instanceof Player _player)
								ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(MgrrModItems.HF_BLADE, 1));
							if (entity instanceof Player _player) {
								_player.m_150109_().m_36022_(
										(p) -> p.m_41720_() == MgrrModItems.HF_BLADE_LIVE, 1,
										_player.f_36095_.m_39730_());
							}
							entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Empowered = false;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		// This runs on every tick while the counter is zero, not only on the tick it expires, so a
		// chestplate put on later is stripped again at once.
		if (!((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration > 0)) {
			// Strip the nano machines chestplate and its effects once empowerment has run out
			if ((((entity instanceof LivingEntity)
					? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
					: ItemStack.f_41583_)
					.m_41720_() == MgrrModItems.NANO_MACHINES_CHESTPLATE)) {
				if (entity instanceof LivingEntity _entity) {
					// For players the chest entry is overwritten directly in the armor list by its
					// slot index. Other living entities go through the equipment-slot setter. In
					// both cases the slot receives a stack made from an air block.
					if (_entity instanceof Player _player)
						_player.m_150109_().f_35975_.set(EquipmentSlot.CHEST.m_20749_(), new ItemStack(Blocks.f_50016_));
					else
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
				}
				if (entity instanceof ServerPlayer _player)
					_player.m_150109_().m_6596_();
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19600_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19606_);
				StopMusicProcedure.execute(entity);
			}
		}
		// Unless HideTimer is set, the count is shown while a live weapon is in the main hand or
		// the chestplate is worn, even when the count is zero.
		if (!(entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables()))
				.HideTimer) {
			if ((((((entity instanceof LivingEntity)
					? ((LivingEntity) entity).m_21205_()
					: ItemStack.f_41583_).m_41720_() == MgrrModItems.BLOODLUST_DUAL) || (((entity instanceof LivingEntity)
							? ((LivingEntity) entity).m_21205_()
							: ItemStack.f_41583_).m_41720_() == MgrrModItems.MURASAMA_LIVE))
					|| (((entity instanceof LivingEntity)
							? ((LivingEntity) entity).m_21205_()
							: ItemStack.f_41583_).m_41720_() == MgrrModItems.HF_BLADE_LIVE))
					|| ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41720_() == MgrrModItems.NANO_MACHINES_CHESTPLATE) {
				// Sent from the server side only. The true flag sends the text to the action bar,
				// and rounding prints the counter without a decimal part.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Empowerment duration: "
							+ Math.round((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration)
							+ " ticks"), (true));
			}
		}
		// Tested after the decrement, so this message comes one tick before the revert. A counter
		// of 2 drops to 1 and shows the message, and the next tick takes it to 0 and runs the
		// blocks above.
		if (((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration == 1)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Empowerment \u00A7cDeactivated\u00A7f!"), (true));
		}
	}
}
