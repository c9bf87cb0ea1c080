// Stand-in.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Items {
	public static final Item AIR = register("air", new Item.Properties());
	public static final Item DIAMOND = register("diamond", new Item.Properties());
	public static final Item EMERALD = register("emerald", new Item.Properties());
	/**
	 * Tool entries carry a null material, unlike the game's diamond material.
	 */
	public static final Item DIAMOND_SWORD = register("diamond_sword", new Item.Properties().tool(null));
	public static final Item DIAMOND_AXE = register("diamond_axe", new Item.Properties().tool(null));
	public static final Item DIAMOND_SPEAR = register("diamond_spear", new Item.Properties().spear(null, 0, 0));
	public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new Item.Properties().tool(null));
	public static final Item DIAMOND_SHOVEL = register("diamond_shovel", new Item.Properties().tool(null));
	private static Item register(String name, Item.Properties properties) {
		return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), new Item(properties));
	}
}
