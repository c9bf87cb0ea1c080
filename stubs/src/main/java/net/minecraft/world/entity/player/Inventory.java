// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;
public class Inventory extends SimpleContainer {
	public final Player player;
	/**
	 * Only the 36 main slots; no armor or offhand.
	 */
	public Inventory(Player player) { super(36); this.player = player; }
}
