/*
 * Defines a sword item registered as hf_blade_live, with a fixed anonymous Tier. Invoking its
 * m_7203_ triggers HFBladeDeactivateProcedure after the inherited handling.
 */
package mc.sayda.mgrr.item;

import mc.sayda.mgrr.procedures.HFBladeDeactivateProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class HFBladeLiveItem extends SwordItem {
   public HFBladeLiveItem() {
      // Only m_6631_ (12.0F) differs from BloodlustDualItem's Tier. The speed modifier passed to
      // SwordItem is also different: -2.8F here against -3.4F there.
      super(new Tier() {
         public int m_6609_() {
            return 0;
         }

         public float m_6624_() {
            return 10.0F;
         }

         public float m_6631_() {
            return 12.0F;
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
      }, 3, -2.8F, (new Item.Properties()).m_41491_(null));
      this.setRegistryName("hf_blade_live");
   }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
      // The inherited result is captured before the procedure runs and is returned as-is, so the
      // procedure's effects never alter the interaction result.
      InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
      HFBladeDeactivateProcedure.execute(world, entity);
      return retval;
   }
}
