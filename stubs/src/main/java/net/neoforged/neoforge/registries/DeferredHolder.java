// Stand-in.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;
	private T value;
	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
	public Identifier getId() { return key.location(); }
	void bind(Object value) { this.value = (T) value; }
	public T get() { if (value == null) throw new IllegalStateException("Registry object not present: " + key.location()); return value; }
	public R value() { return get(); }
}
