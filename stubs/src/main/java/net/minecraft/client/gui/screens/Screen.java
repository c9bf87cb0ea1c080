// Stand-in.
package net.minecraft.client.gui.screens;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
public abstract class Screen {
	protected final Component title;
	protected final Font font = new Font();
	public int width, height;
	protected Screen(Component title) { this.title = title; }
	public final void init(int width, int height) { this.width = width; this.height = height; init(); }
	protected void init() { }
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { }
	/**
	 * Only blurs; the game also draws the panorama or menu background.
	 */
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { guiGraphics.blur(); }
}
