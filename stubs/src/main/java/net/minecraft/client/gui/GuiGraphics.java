// Stand-in.
package net.minecraft.client.gui;
import com.mojang.blaze3d.pipeline.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public class GuiGraphics {
	public final List<Object> drawn = new ArrayList<>();
	private boolean blurred;
	public void blur() {
		if (blurred) throw new IllegalStateException("Can only blur once per frame");
		blurred = true;
	}
	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Throws when the texture file is absent from the classpath, unlike the game, which draws
		// a placeholder texture.
		if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null) {
			throw new IllegalStateException("Missing texture " + texture);
		}
		drawn.add(texture);
	}
	public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) { drawn.add(text); }
}
