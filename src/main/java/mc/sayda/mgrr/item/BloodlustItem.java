/*
 * Defines a sword whose tier is built inline from constants. Using it runs the normal sword use
 * first, then the bloodlust activation check on the user, and returns the sword's own result.
 */
package mc.sayda.mgrr.item;

import mc.sayda.mgrr.procedures.BloodlustActivateProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class BloodlustItem extends SwordItem {
   public BloodlustItem() {
      // The tier is declared inline, so changing these numbers affects this item only and no
      // shared material.
      super(new Tier() {
         public int m_6609_() {
            return 0;
         }

         public float m_6624_() {
            return 10.0F;
         }

         public float m_6631_() {
            return 14.0F;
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
      }, 3, -2.8F, (new Item.Properties()).m_41491_(CreativeModeTab.f_40757_));
      this.setRegistryName("bloodlust");
   }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
      // The parent result is kept and returned unchanged, so the activation below never alters
      // what the use call reports.
      InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
      BloodlustActivateProcedure.execute(world, entity);
      return retval;
   }
}
