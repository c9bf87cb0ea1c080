// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
public record EntityReference<T extends Entity>(UUID uuid) {
	public static <T extends Entity> EntityReference<T> of(T entity) { return new EntityReference<>(entity.getUUID()); }
	public boolean matches(Entity entity) { return uuid.equals(entity.getUUID()); }
}
