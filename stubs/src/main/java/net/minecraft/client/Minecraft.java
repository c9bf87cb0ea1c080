// Stand-in.
package net.minecraft.client;
import net.minecraft.client.gui.screens.*;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Screen screen;
	public static Minecraft getInstance() { return INSTANCE; }
	/**
	 * Fixed 427x240 size; a null screen throws here, while the game accepts null.
	 */
	public void setScreen(Screen screen) { this.screen = screen; screen.init(427, 240); }
}
