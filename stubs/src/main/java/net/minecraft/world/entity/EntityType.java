// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
	/**
	 * create fails for both, their factory being null; Minecraft builds an ItemEntity for ITEM.
	 */
	public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F, vanilla("player"));
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F, vanilla("item"));
	private final EntityFactory<T> factory;
	private final float width, height;
	private final ResourceKey<EntityType<?>> key;
	private EntityType(EntityFactory<T> factory, float width, float height, ResourceKey<EntityType<?>> key) { this.factory = factory; this.width = width; this.height = height; this.key = key; }
	private static ResourceKey<EntityType<?>> vanilla(String name) { return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name)); }
	public static Identifier getKey(EntityType<?> type) { return type.key.location(); }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public T create(Level level) { return factory.create(this, level); }
	public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
		T entity = create(level);
		entity.setPos(pos.getBottomCenter());
		if (entity instanceof Mob mob) mob.finalizeSpawn(level, new DifficultyInstance(), reason, null);
		return level.addFreshEntity(entity) ? entity : null;
	}
	public String toString() { return key.location().toString(); }
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F, height = 1.8F;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * Category and loot, tracking-range and interval settings are ignored; Minecraft keeps
		 * them on the type.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
		public Builder<T> noLootTable() { return this; }
		public Builder<T> clientTrackingRange(int chunks) { return this; }
		public Builder<T> updateInterval(int ticks) { return this; }
		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height, key); }
	}
}
