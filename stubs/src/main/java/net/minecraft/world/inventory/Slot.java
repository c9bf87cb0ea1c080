// Stand-in.
package net.minecraft.world.inventory;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Slot {
	public final Container container;
	private final int slot;
	public final int x, y;
	public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; this.x = x; this.y = y; }
	public ItemStack getItem() { return container.getItem(slot); }
	public boolean hasItem() { return !getItem().isEmpty(); }
	/**
	 * Does not call setChanged, unlike the game's Slot.
	 */
	public void set(ItemStack stack) { container.setItem(slot, stack); }
	public void setChanged() { container.setChanged(); }
}
