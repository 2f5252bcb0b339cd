/*
 * Passes the player with the smallest m_20275_(x, y, z) to the stop procedure, keeping the first
 * one on ties; with no players it passes null, which that procedure ignores.
 */
package mc.sayda.mgrr.procedures;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class StopMusicIntProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Player _nearest = null;
		for (Player _player : world.m_6907_()) {
			if (_nearest == null || _player.m_20275_(x, y, z) < _nearest.m_20275_(x, y, z))
				_nearest = _player;
		}
		StopMusicProcedure.execute(_nearest);
	}
}
