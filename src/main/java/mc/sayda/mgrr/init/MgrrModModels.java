/*
 * On the client only, registers the layer definition for Modelnano_machines2 under its
 * LAYER_LOCATION when the mod bus fires the layer-definition event.
 */
package mc.sayda.mgrr.init;

import mc.sayda.mgrr.client.model.Modelnano_machines2;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD,
   value = {Dist.CLIENT}
)
public class MgrrModModels {
   @SubscribeEvent
   public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
      // The method reference is passed rather than called, so createBodyLayer runs only when Forge
      // asks for the layer.
      event.registerLayerDefinition(Modelnano_machines2.LAYER_LOCATION, Modelnano_machines2::createBodyLayer);
   }
}
