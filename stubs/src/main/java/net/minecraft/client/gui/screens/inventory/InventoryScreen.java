// Stand-in.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.*;
import net.minecraft.world.entity.*;
public class InventoryScreen {
	public static void renderEntityInInventoryFollowsMouse(GuiGraphics guiGraphics, int x1, int y1, int x2, int y2, int scale,
														   float yOffset, float mouseX, float mouseY, LivingEntity entity) {
		// Records the entity instead of drawing it.
		guiGraphics.drawn.add(entity);
	}
}
