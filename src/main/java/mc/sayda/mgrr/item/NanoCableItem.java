/*
 * A plain item whose use triggers the nano machines activation, which equips the chestplate only
 * when the chest slot is free; the cable itself stays in hand.
 */
package mc.sayda.mgrr.item;

import mc.sayda.mgrr.procedures.NanoMachinesActivateProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class NanoCableItem extends Item {
   public NanoCableItem() {
      super((new Item.Properties()).m_41491_(CreativeModeTab.f_40757_));
      this.setRegistryName("nano_cable");
   }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
      InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
      // This is called on every use and the result is returned unchanged, so repeated uses just
      // re-run the chest-slot check.
      NanoMachinesActivateProcedure.execute(world, entity);
      return retval;
   }
}
