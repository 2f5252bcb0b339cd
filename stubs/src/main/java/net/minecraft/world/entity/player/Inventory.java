// Stand-in for the game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;

	public boolean m_36063_(ItemStack stack) {
		return compartments.stream().flatMap(List::stream).anyMatch(s -> !s.m_41619_() && s.m_41720_() == stack.m_41720_());
	}

	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack slot = f_35974_.get(i);
			// Index order; the game tops up matching stacks first.
			if (slot.m_41619_() || slot.m_41720_() == stack.m_41720_()) {
				int moved = Math.min(stack.m_41613_(), stack.m_41720_().getMaxStackSize() - slot.m_41613_());
				f_35974_.set(i, new ItemStack(stack.m_41720_(), slot.m_41613_() + moved));
				stack.setCount(stack.m_41613_() - moved);
			}
		}
		return stack.m_41619_();
	}

	/**
	 * Ignores craftSlots; a max of 0 or less returns 0, where the game counts, or for negative max
	 * clears, all matches.
	 */
	public int m_36022_(Predicate<ItemStack> test, int max, Container craftSlots) {
		int removed = 0;
		for (List<ItemStack> list : compartments) {
			for (ItemStack stack : list) {
				if (!stack.m_41619_() && test.test(stack) && removed < max) {
					int taken = Math.min(stack.m_41613_(), max - removed);
					stack.setCount(stack.m_41613_() - taken);
					removed += taken;
				}
			}
		}
		return removed;
	}

	public void m_6596_() {
	}
}
