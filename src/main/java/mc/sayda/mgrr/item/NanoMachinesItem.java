/*
 * Armor base built on an inline material named "nano_machines"; the only concrete piece is a
 * chestplate subclass registered as nano_machines_chestplate.
 */
package mc.sayda.mgrr.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class NanoMachinesItem extends ArmorItem {
   public NanoMachinesItem(EquipmentSlot slot, Item.Properties properties) {
      super(new ArmorMaterial() {
         public int m_7366_(EquipmentSlot slot) {
            // Each table has four entries read by the slot's index, and this one is scaled by
            // 1024: index 2 gives 16 * 1024 = 16384.
            return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 1024;
         }

         public int m_7365_(EquipmentSlot slot) {
            // This uses the same four-entry indexing without scaling: index 2 gives 12, index 3
            // gives 6, and indexes 0 and 1 give 0.
            return new int[]{0, 0, 12, 6}[slot.m_20749_()];
         }

         public int m_6646_() {
            return 0;
         }

         public SoundEvent m_7344_() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
         }

         public Ingredient m_6230_() {
            return Ingredient.f_43901_;
         }

         public String m_6082_() {
            return "nano_machines";
         }

         public float m_6651_() {
            return 0.0F;
         }

         public float m_6649_() {
            return 0.1F;
         }
      }, slot, properties);
   }

   public static class Chestplate extends NanoMachinesItem {
      public Chestplate() {
         // The nano machines activation procedure puts this piece into the chest slot.
         super(EquipmentSlot.CHEST, (new Item.Properties()).m_41491_(null));
         this.setRegistryName("nano_machines_chestplate");
      }
   }
}
