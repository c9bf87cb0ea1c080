// Stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, T> entries = new LinkedHashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	/**
	 * Registering an id twice silently replaces the entry; the game rejects duplicates.
	 */
	public T register(Identifier id, T value) { entries.put(id, value); return value; }
	public T get(Identifier id) { return entries.get(id); }
	public Identifier getKey(T value) {
		for (Map.Entry<Identifier, T> entry : entries.entrySet()) { if (entry.getValue() == value) return entry.getKey(); }
		return null;
	}
	public Set<Identifier> keySet() { return entries.keySet(); }
}
