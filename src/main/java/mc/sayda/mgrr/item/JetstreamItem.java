/*
 * Defines an abstract armor item with a shared anonymous ArmorMaterial and two concrete pieces, a
 * helmet and a chestplate, both given creative tab f_40757_. Each value the material returns is
 * either fixed or read from a constant table indexed by slot.m_20749_(). Only the helmet overrides
 * onArmorTick, so only the helmet runs JetstreamHelmetToggleProcedure while it is worn.
 */
package mc.sayda.mgrr.item;

import mc.sayda.mgrr.procedures.JetstreamHelmetToggleProcedure;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class JetstreamItem extends ArmorItem {
   public JetstreamItem(EquipmentSlot slot, Item.Properties properties) {
      super(new ArmorMaterial() {
         public int m_7366_(EquipmentSlot slot) {
            // Looks up a per-slot base and multiplies it by 1024. Index 0 gives 13 * 1024 = 13312,
            // and index 2 gives 16 * 1024 = 16384. Any index outside 0 to 3 throws
            // ArrayIndexOutOfBoundsException.
            return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 1024;
         }

         public int m_7365_(EquipmentSlot slot) {
            // Unlike m_7366_, this table has no multiplier. Index 2 yields 12, index 3 yields 6,
            // and indices 0 and 1 yield 0.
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
            return "jetstream";
         }

         public float m_6651_() {
            return 0.0F;
         }

         public float m_6649_() {
            return 0.1F;
         }
      }, slot, properties);
   }

   public static class Helmet extends JetstreamItem {
      public Helmet() {
         super(EquipmentSlot.HEAD, (new Item.Properties()).m_41491_(CreativeModeTab.f_40757_));
         this.setRegistryName("jetstream_helmet");
      }

      public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
         // Passes four things to the procedure: the level, three values read from the wearer
         // through m_20185_, m_20186_ and m_20189_, and the wearer itself.
         JetstreamHelmetToggleProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
      }

      /**
       * Ignores all of its arguments and returns one path for every slot and layer type.
       */
      public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
         return "mgrr:textures/models/armor/jetstream_layer_1.png";
      }
   }

   public static class Chestplate extends JetstreamItem {
      public Chestplate() {
         super(EquipmentSlot.CHEST, (new Item.Properties()).m_41491_(CreativeModeTab.f_40757_));
         this.setRegistryName("jetstream_chestplate");
      }

      /**
       * Returns the same file as the helmet, so both pieces draw from one texture.
       */
      public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
         return "mgrr:textures/models/armor/jetstream_layer_1.png";
      }
   }
}
