// Stand-in.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final MenuType<?> menuType;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
	public MenuType<?> getType() { return menuType; }
	protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	/**
	 * Fills in one pass without mayPlace checks; the game merges into matching stacks before empty
	 * slots.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		int before = stack.getCount();
		for (int i = 0; i < endIndex - startIndex && !stack.isEmpty(); i++) {
			Slot slot = slots.get(reverseDirection ? endIndex - 1 - i : startIndex + i);
			if (slot.hasItem() && ItemStack.isSameItem(slot.getItem(), stack)) slot.getItem().grow(stack.split(slot.getItem().getMaxStackSize() - slot.getItem().getCount()).getCount());
			else if (!slot.hasItem()) slot.set(stack.split(stack.getCount()));
		}
		return stack.getCount() != before;
	}
}
