// Stand-in for the game's Block: only air is needed, an empty slot's item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
	private final Item item = new Item(new Item.Properties());

	public Item m_5456_() {
		return item;
	}
}
