// Stand-in.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.neoforged.bus.api.*;
public class RegisterSpawnPlacementsEvent extends Event {
	public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placementType, Heightmap.Types heightmap,
											SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		// Drops placement type, heightmap and operation, which NeoForge also records.
		SpawnPlacements.register(type, predicate);
	}
	public enum Operation { REPLACE }
}
