/*
 * Puts the nano machines chestplate on an entity whose chest slot is free and starts empowerment.
 * It applies a 2860-tick effect, then sets the player's duration and flag and syncs them.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class NanoMachinesActivateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The check compares against the item of Blocks.f_50016_; the test that wears another
		// chestplate first expects no change, no effect and no empowerment.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == Blocks.f_50016_.m_5456_())) {
			if (entity instanceof LivingEntity _entity) {
				if (_entity instanceof Player _player)
					_player.m_150109_().f_35975_.set(EquipmentSlot.CHEST.m_20749_(), new ItemStack(MgrrModItems.NANO_MACHINES_CHESTPLATE));
				else
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MgrrModItems.NANO_MACHINES_CHESTPLATE));
			}
			if (entity instanceof ServerPlayer _player)
				_player.m_150109_().m_6596_();
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2860, 0, false, false));
			entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EmpoweredDuration = 2860;
				capability.Empowered = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
