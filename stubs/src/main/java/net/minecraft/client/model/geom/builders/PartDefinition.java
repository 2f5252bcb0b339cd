// Stand-in for the game.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();
	/**
	 * Keeps only the text of its cubes and pose.
	 */
	private final String cubes;

	PartDefinition(CubeListBuilder cubes, PartPose pose) {
		this.cubes = cubes + " " + pose;
	}

	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes, pose);
		children.put(name, child);
		return child;
	}

	public String toString() {
		return cubes + " " + children;
	}
}
