// Stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void grow(int amount) { count += amount; }
	public void shrink(int amount) { count -= amount; }
	public ItemStack split(int amount) { int taken = Math.min(amount, getCount()); shrink(taken); return new ItemStack(item, taken); }
	public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }
	/**
	 * Always shrinks; the game skips this for entities with infinite materials, such as creative
	 * players.
	 */
	public void consume(int amount, LivingEntity entity) { shrink(amount); }
	public boolean is(Item other) { return getItem() == other; }
	public boolean is(Holder<Item> holder) { return getItem() == holder.value(); }
	public boolean is(TagKey<Item> tag) { return tag.contains(BuiltInRegistries.ITEM.getKey(getItem())); }
	public boolean has(DataComponentType type) { return getItem().has(type); }
	public int getMaxStackSize() { return getItem().getMaxStackSize(); }
	public int getUseDuration(LivingEntity entity) { return getItem().getUseDuration(this, entity); }
	public String toString() { return getCount() + " " + getItem(); }
}
