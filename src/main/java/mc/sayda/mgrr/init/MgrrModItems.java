/*
 * Collects the mod's items into a list while the static fields are initialized, then hands them to
 * Forge's item registry when the mod event bus fires the item registration event. Each constant is
 * built through register, which appends the item to REGISTRY and returns it. Declaring a field
 * here is therefore enough to get the item registered. registerItems passes the whole list at
 * once, in declaration order.
 */
package mc.sayda.mgrr.init;

import java.util.ArrayList;
import java.util.List;

import mc.sayda.mgrr.item.BloodlustDualItem;
import mc.sayda.mgrr.item.BloodlustItem;
import mc.sayda.mgrr.item.HFBladeItem;
import mc.sayda.mgrr.item.HFBladeLiveItem;
import mc.sayda.mgrr.item.JetstreamItem;
import mc.sayda.mgrr.item.JetstreamLiveItem;
import mc.sayda.mgrr.item.MurasamaItem;
import mc.sayda.mgrr.item.MurasamaLiveItem;
import mc.sayda.mgrr.item.MurasamaSheathedItem;
import mc.sayda.mgrr.item.NanoCableItem;
import mc.sayda.mgrr.item.NanoMachinesItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MgrrModItems {
   /**
    * This must stay declared before the item constants, because static initializers run top to
    * bottom. If it came later, it would still be null when register is first called.
    */
   private static final List<Item> REGISTRY = new ArrayList<>();
   public static final Item MURASAMA_SHEATHED = register(new MurasamaSheathedItem());
   public static final Item JETSTREAM_HELMET = register(new JetstreamItem.Helmet());
   public static final Item JETSTREAM_CHESTPLATE = register(new JetstreamItem.Chestplate());
   public static final Item BLOODLUST = register(new BloodlustItem());
   public static final Item HF_BLADE = register(new HFBladeItem());
   public static final Item NANO_CABLE = register(new NanoCableItem());
   public static final Item MURASAMA = register(new MurasamaItem());
   public static final Item BLOODLUST_DUAL = register(new BloodlustDualItem());
   public static final Item MURASAMA_LIVE = register(new MurasamaLiveItem());
   public static final Item HF_BLADE_LIVE = register(new HFBladeLiveItem());
   public static final Item NANO_MACHINES_CHESTPLATE = register(new NanoMachinesItem.Chestplate());
   public static final Item JETSTREAM_LIVE_HELMET = register(new JetstreamLiveItem.Helmet());

   /**
    * Returns its argument so that a field can be declared and queued in one expression. It does
    * not register anything itself.
    */
   private static Item register(Item item) {
      REGISTRY.add(item);
      return item;
   }

   @SubscribeEvent
   public static void registerItems(RegistryEvent.Register<Item> event) {
      // Converts the list to an array for registerAll. Each item sets its own registry name in its
      // constructor, as murasama_live does, so the list carries no names.
      event.getRegistry().registerAll(REGISTRY.toArray(new Item[0]));
   }
}
