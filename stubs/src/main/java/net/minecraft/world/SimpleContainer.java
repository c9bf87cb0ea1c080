// Stand-in.
package net.minecraft.world;
import java.util.*;
import net.minecraft.world.item.*;
public class SimpleContainer implements Container {
	private final ItemStack[] items;
	public SimpleContainer(int size) { items = new ItemStack[size]; Arrays.fill(items, ItemStack.EMPTY); }
	public int getContainerSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	public ItemStack addItem(ItemStack stack) {
		ItemStack rest = stack.copy();
		// Takes slots in index order, so an earlier empty slot wins; Minecraft tops up matching
		// stacks before using empty slots.
		for (int i = 0; i < items.length && !rest.isEmpty(); i++) {
			if (items[i].isEmpty()) { items[i] = rest; rest = ItemStack.EMPTY; }
			else if (ItemStack.isSameItem(items[i], rest)) { int moved = Math.min(rest.getCount(), items[i].getMaxStackSize() - items[i].getCount()); items[i].grow(moved); rest.shrink(moved); }
		}
		return rest;
	}
	public boolean canAddItem(ItemStack stack) {
		for (ItemStack item : items) { if (item.isEmpty() || ItemStack.isSameItem(item, stack) && item.getCount() < item.getMaxStackSize()) return true; }
		return false;
	}
	public List<ItemStack> removeAllItems() {
		List<ItemStack> removed = new ArrayList<>();
		for (int i = 0; i < items.length; i++) { if (!items[i].isEmpty()) removed.add(items[i]); items[i] = ItemStack.EMPTY; }
		return removed;
	}
	public String toString() { return Arrays.stream(items).filter(item -> !item.isEmpty()).toList().toString(); }
}
