/*
 * Defines a sword item registered as bloodlust_dual. It is built on an anonymous Tier that returns
 * fixed constants. The item runs BloodlustDeactivateProcedure every time its m_7203_ is invoked.
 */
package mc.sayda.mgrr.item;

import mc.sayda.mgrr.procedures.BloodlustDeactivateProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class BloodlustDualItem extends SwordItem {
   public BloodlustDualItem() {
      // Every Tier method returns a constant, so no per-stack state affects these values. The 3
      // and -3.4F that follow are the attack damage and attack speed modifiers passed to
      // SwordItem.
      super(new Tier() {
         public int m_6609_() {
            return 0;
         }

         public float m_6624_() {
            return 10.0F;
         }

         public float m_6631_() {
            return 28.0F;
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
      }, 3, -3.4F, (new Item.Properties()).m_41491_(null));
      this.setRegistryName("bloodlust_dual");
   }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
      // super runs first and its result is held. The procedure therefore runs after the default
      // behaviour and cannot change the holder returned to the caller.
      InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
      BloodlustDeactivateProcedure.execute(world, entity);
      return retval;
   }
}
