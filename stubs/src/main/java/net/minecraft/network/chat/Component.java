// Stand-in.
package net.minecraft.network.chat;
public interface Component {
	static MutableComponent translatable(String key) { return new MutableComponent(key, -1); }
}
