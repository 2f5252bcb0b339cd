// Stand-in for the game.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	private final List<String> cubes = new ArrayList<>();
	private int u, v;

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	/**
	 * Records a line of text instead of building a cube.
	 */
	public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
		cubes.add("box " + width + "x" + height + "x" + depth + " at " + x + " " + y + " " + z + " uv " + u + " " + v);
		return this;
	}

	public String toString() {
		return cubes.toString();
	}
}
