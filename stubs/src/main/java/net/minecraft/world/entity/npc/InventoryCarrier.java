// Stand-in.
package net.minecraft.world.entity.npc;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
public interface InventoryCarrier {
	SimpleContainer getInventory();
	/**
	 * Skips the game's wantsToPickUp check and pickup callbacks, taking whatever fits.
	 */
	static void pickUpItem(ServerLevel level, Mob mob, InventoryCarrier carrier, ItemEntity entity) {
		entity.setItem(carrier.getInventory().addItem(entity.getItem()));
		if (entity.getItem().isEmpty()) entity.discard();
	}
	default void writeInventoryToTag(ValueOutput output) {
		List<ItemStack> items = new ArrayList<>();
		for (int i = 0; i < getInventory().getContainerSize(); i++) items.add(getInventory().getItem(i).copy());
		output.map.put("Inventory", items);
	}
	default void readInventoryFromTag(ValueInput input) {
		if (input.map.get("Inventory") instanceof List<?> items) { for (int i = 0; i < items.size(); i++) getInventory().setItem(i, ((ItemStack) items.get(i)).copy()); }
	}
}
