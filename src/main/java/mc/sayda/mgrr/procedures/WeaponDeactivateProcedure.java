/*
 * Ends empowerment by zeroing the duration and syncing, then stops the player's ambient sounds;
 * the Empowered flag is left as it was.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WeaponDeactivateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.EmpoweredDuration = 0;
			capability.syncPlayerVariables(entity);
		});
		StopMusicProcedure.execute(entity);
	}
}
