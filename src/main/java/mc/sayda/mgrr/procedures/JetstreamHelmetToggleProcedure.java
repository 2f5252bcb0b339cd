/*
 * Keeps the worn head piece in step with empowerment. A positive duration swaps the plain
 * jetstream helmet for the live one, while a zero or negative duration swaps the live one back.
 * Any swap plays a click sound at the given coordinates on the server side.
 */
package mc.sayda.mgrr.procedures;

import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class JetstreamHelmetToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Item _worn = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_();
		Item _swap = null;
		// Without the capability, a fresh default instance is read, and its duration of 0 selects
		// the swap-back branch.
		if ((entity.getCapability(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MgrrModVariables.PlayerVariables())).EmpoweredDuration > 0) {
			if (_worn == MgrrModItems.JETSTREAM_HELMET)
				_swap = MgrrModItems.JETSTREAM_LIVE_HELMET;
		} else if (_worn == MgrrModItems.JETSTREAM_LIVE_HELMET) {
			_swap = MgrrModItems.JETSTREAM_HELMET;
		}
		// Nothing happens when the helmet already matches the state or another item is worn, so
		// the sound plays only on an actual change.
		if (_swap != null) {
			if (entity instanceof LivingEntity _entity) {
				if (_entity instanceof Player _player)
					_player.m_150109_().f_35975_.set(EquipmentSlot.HEAD.m_20749_(), new ItemStack(_swap));
				else
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(_swap));
			}
			if (entity instanceof ServerPlayer _player)
				_player.m_150109_().m_6596_();
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_5594_(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mgrr:gear_click")), SoundSource.PLAYERS, 1, 1);
		}
	}
}
