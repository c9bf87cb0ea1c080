// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
	private static int nextId;
	private final int id = ++nextId;
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid;
	protected final RandomSource random;
	protected final SynchedEntityData entityData;
	public int tickCount;
	private Vec3 position = new Vec3(0, 0, 0);
	private boolean removed;
	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		random = RandomSource.create(level.random.nextLong());
		uuid = new UUID(random.nextLong(), random.nextLong());
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		entityData = builder.build();
	}
	protected void defineSynchedData(SynchedEntityData.Builder builder) { }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public RandomSource getRandom() { return random; }
	public SynchedEntityData getEntityData() { return entityData; }
	public Vec3 position() { return position; }
	public void setPos(Vec3 position) { this.position = position; }
	public void setPos(double x, double y, double z) { setPos(new Vec3(x, y, z)); }
	public double getX() { return position.x(); }
	public double getY() { return position.y(); }
	public double getZ() { return position.z(); }
	public double getEyeY() { return getY() + type.getHeight() * 0.85; }
	public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
	public AABB getBoundingBox() { return AABB.ofSize(position.add(new Vec3(0, type.getHeight() / 2.0, 0)), type.getWidth(), type.getHeight(), type.getWidth()); }
	public double distanceTo(Entity other) { return position.distanceTo(other.position); }
	/**
	 * Only advances tickCount; Minecraft's tick also runs baseTick for fire, fluids and other
	 * per-tick state.
	 */
	public void tick() { tickCount++; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }
	/**
	 * Passengers are not modeled here, unlike Minecraft.
	 */
	public boolean isVehicle() { return false; }
	public boolean hasPassenger(Entity entity) { return false; }
	public void handleEntityEvent(byte id) { }
	public DamageSources damageSources() { return new DamageSources(); }
	public boolean hurt(DamageSource source, float amount) { return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount); }
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
	public boolean isPushedByFluid() { return true; }
	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
	public void playSound(SoundEvent sound, float volume, float pitch) { if (sound != null) level.playSound(null, blockPosition(), sound, getSoundSource(), volume, pitch); }
	protected void playStepSound(BlockPos pos, BlockState state) { }
	/**
	 * Spawns empty stacks too, with no pickup delay; Minecraft returns null for empty stacks and
	 * sets the default delay.
	 */
	public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) { ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack); level.addFreshEntity(item); return item; }
	/**
	 * Writes only subclass data; Minecraft also saves position, motion, UUID and other base
	 * fields.
	 */
	public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
	public void load(ValueInput input) { readAdditionalSaveData(input); }
	protected void addAdditionalSaveData(ValueOutput output) { }
	protected void readAdditionalSaveData(ValueInput input) { }
}
