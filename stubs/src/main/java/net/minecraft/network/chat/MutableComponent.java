// Stand-in.
package net.minecraft.network.chat;
public record MutableComponent(String key, int color) implements Component {
	public MutableComponent withColor(int color) { return new MutableComponent(key, color); }
}
