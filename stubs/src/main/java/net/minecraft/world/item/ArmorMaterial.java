// Stand-in for the game: reads none of its numbers.
package net.minecraft.world.item;

public interface ArmorMaterial {
}
