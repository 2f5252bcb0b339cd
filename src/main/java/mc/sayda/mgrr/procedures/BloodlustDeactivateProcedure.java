/*
 * Hands off to the shared weapon deactivation when the entity's m_6144_ check passes and the main
 * hand holds the dual bloodlust; the tests reach it with "sneak on" and a use.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.init.MgrrModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BloodlustDeactivateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.m_6144_()) && (((entity instanceof LivingEntity) ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_)
				.m_41720_() == MgrrModItems.BLOODLUST_DUAL)) {
			WeaponDeactivateProcedure.execute(world, entity);
		}
	}
}
