// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public void register(Class<?> type) {
		// Registering twice doesn't throw here, unlike Forge.
		CapabilityManager.of(type.getName()).registered = true;
	}
}
