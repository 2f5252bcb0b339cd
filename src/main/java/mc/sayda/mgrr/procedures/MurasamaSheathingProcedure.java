/*
 * Toggles the main-hand Murasama between drawn and sheathed: either drawn form becomes sheathed,
 * and the sheathed form becomes the plain drawn one.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.init.MgrrModItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MurasamaSheathingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Item _held = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_();
		// A live blade therefore sheathes to MURASAMA_SHEATHED and draws back as MURASAMA, never
		// as the live form; anything else yields null and no change.
		Item _swap = (_held == MgrrModItems.MURASAMA || _held == MgrrModItems.MURASAMA_LIVE) ? MgrrModItems.MURASAMA_SHEATHED
				: (_held == MgrrModItems.MURASAMA_SHEATHED ? MgrrModItems.MURASAMA : null);
		if (_swap != null) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(_swap, 1));
			if (entity instanceof ServerPlayer _player)
				_player.m_150109_().m_6596_();
		}
	}
}
