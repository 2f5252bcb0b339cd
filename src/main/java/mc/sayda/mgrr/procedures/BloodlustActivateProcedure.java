/*
 * Merges two bloodlust swords into the dual item when one is in each hand, then starts
 * empowerment. The main hand gets the dual, the off hand is cleared, and the player's variables
 * are set and sent to the client.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class BloodlustActivateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both hands must hold BLOODLUST; one sword alone, or any other item, leaves everything
		// untouched.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.BLOODLUST)
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_).m_41720_() == MgrrModItems.BLOODLUST)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(MgrrModItems.BLOODLUST_DUAL, 1));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Blocks.f_50016_));
			if (entity instanceof ServerPlayer _player)
				_player.m_150109_().m_6596_();
			entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// 2860 matches the other activations, and the tests expect it to fall by one each
				// tick.
				capability.EmpoweredDuration = 2860;
				capability.Empowered = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
