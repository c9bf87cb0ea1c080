// Stand-in.
package net.minecraft.network.syncher;
import java.util.*;
import net.minecraft.world.entity.*;
public class SynchedEntityData {
	private static int nextId;
	private final Map<EntityDataAccessor<?>, Object> values;
	private SynchedEntityData(Map<EntityDataAccessor<?>, Object> values) { this.values = values; }
	/**
	 * Ids come from one global counter that ignores owner and serializer; the game numbers them
	 * per entity class.
	 */
	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(nextId++);
	}
	public <T> T get(EntityDataAccessor<T> accessor) { return (T) values.get(accessor); }
	public <T> void set(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); }
	public static class Builder {
		private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
		public <T> Builder define(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); return this; }
		public SynchedEntityData build() { return new SynchedEntityData(values); }
	}
}
