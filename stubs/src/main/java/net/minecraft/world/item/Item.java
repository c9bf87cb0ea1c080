// Stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
public class Item {
	private final Map<DataComponentType, Object> components;
	private final int maxStackSize;
	public Item(Properties properties) { this.components = properties.components; this.maxStackSize = properties.maxStackSize; }
	public boolean has(DataComponentType type) { return components.containsKey(type); }
	public int getMaxStackSize() { return maxStackSize; }
	public int getUseDuration(ItemStack stack, LivingEntity entity) { return has(DataComponents.KINETIC_WEAPON) ? 72000 : 0; }
	public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
	public static class Properties {
		private final Map<DataComponentType, Object> components = new HashMap<>();
		private int maxStackSize = 64;
		/**
		 * Damage and speed are ignored; only the tool component is set, with stack size 1.
		 */
		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material); }
		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) { return tool(material); }
		public Properties spear(ToolMaterial material, float attackDamage, float attackSpeed) { return component(DataComponents.KINETIC_WEAPON, material); }
		Properties tool(ToolMaterial material) { return component(DataComponents.TOOL, material); }
		private Properties component(DataComponentType type, Object value) { components.put(type, value); maxStackSize = 1; return this; }
	}
}
