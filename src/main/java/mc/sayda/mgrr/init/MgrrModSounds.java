/*
 * Declares the mod's sound events and registers them with Forge during the sound registration
 * event on the mod bus. The static block fills REGISTRY when the class loads. It maps each
 * location in the mgrr namespace to a SoundEvent built from that same location. registerSounds
 * then walks the map and registers each event under its key.
 */
package mc.sayda.mgrr.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MgrrModSounds {
   /**
    * Because this is a HashMap, registration follows hash order, not insertion order. Putting an
    * existing key replaces the earlier event, so the 15 distinct names below yield 15
    * registrations.
    */
   public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();

   @SubscribeEvent
   public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
      for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet()) {
         // The registry name is set here, at registration time, from the map key. Keys and events
         // are built from identical locations, so each event ends up registered under its own
         // location, for example mgrr:red_sun.
         event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
      }
   }

   static {
      // These puts finish before registerSounds can read the map, because the static initializer
      // completes before any static method of the class runs.
      REGISTRY.put(new ResourceLocation("mgrr", "collective_consciousness"), new SoundEvent(new ResourceLocation("mgrr", "collective_consciousness")));
      REGISTRY.put(new ResourceLocation("mgrr", "it_has_to_be_this_way"), new SoundEvent(new ResourceLocation("mgrr", "it_has_to_be_this_way")));
      REGISTRY.put(new ResourceLocation("mgrr", "the_hot_wind_is_blowing"), new SoundEvent(new ResourceLocation("mgrr", "the_hot_wind_is_blowing")));
      REGISTRY.put(new ResourceLocation("mgrr", "the_only_thing_i_know_for_real"), new SoundEvent(new ResourceLocation("mgrr", "the_only_thing_i_know_for_real")));
      REGISTRY.put(new ResourceLocation("mgrr", "red_sun"), new SoundEvent(new ResourceLocation("mgrr", "red_sun")));
      REGISTRY.put(new ResourceLocation("mgrr", "rules_of_nature"), new SoundEvent(new ResourceLocation("mgrr", "rules_of_nature")));
      REGISTRY.put(new ResourceLocation("mgrr", "a_soul_cant_be_cut"), new SoundEvent(new ResourceLocation("mgrr", "a_soul_cant_be_cut")));
      REGISTRY.put(new ResourceLocation("mgrr", "the_stains_of_time"), new SoundEvent(new ResourceLocation("mgrr", "the_stains_of_time")));
      REGISTRY.put(new ResourceLocation("mgrr", "a_stranger_i_remain"), new SoundEvent(new ResourceLocation("mgrr", "a_stranger_i_remain")));
      REGISTRY.put(new ResourceLocation("mgrr", "sam_dance"), new SoundEvent(new ResourceLocation("mgrr", "sam_dance")));
      REGISTRY.put(new ResourceLocation("mgrr", "sundowner_split"), new SoundEvent(new ResourceLocation("mgrr", "sundowner_split")));
      REGISTRY.put(new ResourceLocation("mgrr", "gear_click"), new SoundEvent(new ResourceLocation("mgrr", "gear_click")));
      REGISTRY.put(new ResourceLocation("mgrr", "raiden_rip"), new SoundEvent(new ResourceLocation("mgrr", "raiden_rip")));
      REGISTRY.put(new ResourceLocation("mgrr", "armstrong_nanomachines"), new SoundEvent(new ResourceLocation("mgrr", "armstrong_nanomachines")));
      REGISTRY.put(new ResourceLocation("mgrr", "sam_slice"), new SoundEvent(new ResourceLocation("mgrr", "sam_slice")));
   }
}
