/*
 * Sends a server player a stop-sound packet for the AMBIENT source with no sound named; other
 * entities and null are ignored.
 */
package mc.sayda.mgrr.procedures;

import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

public class StopMusicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.f_8906_.m_141995_(new ClientboundStopSoundPacket(null, SoundSource.AMBIENT));
	}
}
