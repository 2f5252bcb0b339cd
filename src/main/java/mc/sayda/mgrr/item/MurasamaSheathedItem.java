/*
 * A plain item, not a sword, whose use hands the user to the sheathing procedure; that procedure
 * turns it back into the drawn Murasama when it is in the main hand.
 */
package mc.sayda.mgrr.item;

import mc.sayda.mgrr.procedures.MurasamaSheathingProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MurasamaSheathedItem extends Item {
   public MurasamaSheathedItem() {
      super((new Item.Properties()).m_41491_(CreativeModeTab.f_40757_));
      this.setRegistryName("murasama_sheathed");
   }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
      InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
      // This runs whichever hand was used, because the procedure inspects only the main hand.
      MurasamaSheathingProcedure.execute(world, entity);
      return retval;
   }
}
