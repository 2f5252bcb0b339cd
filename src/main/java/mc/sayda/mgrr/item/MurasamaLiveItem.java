/*
 * Defines a sword item registered as murasama_live, built on a constant anonymous Tier. Invoking
 * its m_7203_ runs MurasamaDeactiveProcedure after the inherited handling.
 */
package mc.sayda.mgrr.item;

import mc.sayda.mgrr.procedures.MurasamaDeactiveProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class MurasamaLiveItem extends SwordItem {
   public MurasamaLiveItem() {
      // This Tier matches the other live blades except that m_6631_ returns 20.0F. The speed
      // modifier -2.0F is the highest of the three swords (the others use -2.8F and -3.4F).
      super(new Tier() {
         public int m_6609_() {
            return 0;
         }

         public float m_6624_() {
            return 10.0F;
         }

         public float m_6631_() {
            return 20.0F;
         }

         public int m_6604_() {
            return 5;
         }

         public int m_6601_() {
            return 0;
         }

         public Ingredient m_6282_() {
            return Ingredient.f_43901_;
         }
      }, 3, -2.0F, (new Item.Properties()).m_41491_(null));
      this.setRegistryName("murasama_live");
   }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
      // The super call comes first and its holder is returned unchanged, so
      // MurasamaDeactiveProcedure's effects cannot alter the interaction result.
      InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
      MurasamaDeactiveProcedure.execute(world, entity);
      return retval;
   }
}
