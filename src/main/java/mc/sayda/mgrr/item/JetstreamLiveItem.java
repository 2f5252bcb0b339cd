/*
 * Defines an abstract armor item whose anonymous ArmorMaterial is named jetstream_live, plus one
 * concrete piece, a helmet registered as jetstream_live_helmet. The material repeats
 * JetstreamItem's m_7366_ table but has its own m_7365_ table. Like JetstreamItem.Helmet, this
 * helmet runs JetstreamHelmetToggleProcedure from onArmorTick. Unlike it, this helmet passes null
 * to m_41491_ instead of a creative tab.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class JetstreamLiveItem extends ArmorItem {
   public JetstreamLiveItem(EquipmentSlot slot, Item.Properties properties) {
      super(new ArmorMaterial() {
         public int m_7366_(EquipmentSlot slot) {
            // Uses the same table as JetstreamItem, so index 1 gives 15 * 1024 = 15360.
            return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 1024;
         }

         public int m_7365_(EquipmentSlot slot) {
            // Only index 3 is nonzero, giving 8. Indices 0 to 2 give 0, and any index outside 0 to
            // 3 throws.
            return new int[]{0, 0, 0, 8}[slot.m_20749_()];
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
            return "jetstream_live";
         }

         public float m_6651_() {
            return 0.0F;
         }

         public float m_6649_() {
            return 0.1F;
         }
      }, slot, properties);
   }

   public static class Helmet extends JetstreamLiveItem {
      public Helmet() {
         super(EquipmentSlot.HEAD, (new Item.Properties()).m_41491_(null));
         this.setRegistryName("jetstream_live_helmet");
      }

      public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
         // Uses the same call as JetstreamItem.Helmet, so both helmets share the procedure's
         // behaviour.
         JetstreamHelmetToggleProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
      }

      /**
       * Returns jetstreamlive_layer_1.png for every slot and layer type, which is a different file
       * from the one the JetstreamItem pieces use.
       */
      public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
         return "mgrr:textures/models/armor/jetstreamlive_layer_1.png";
      }
   }
}
