// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	public Component overlayMessage;
	private boolean shiftKeyDown;
	protected Player(Level level) { super(EntityType.PLAYER, level); }
	public Inventory getInventory() { return inventory; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public boolean isSecondaryUseActive() { return shiftKeyDown; }
	/**
	 * Keeps only overlay messages; the game sends the others to chat.
	 */
	public void displayClientMessage(Component message, boolean overlay) { if (overlay) overlayMessage = message; }
}
