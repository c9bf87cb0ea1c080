// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public abstract class Level implements LevelAccessor {
	/**
	 * Fixed seed 0, so random results repeat between runs, unlike the game's level.
	 */
	public final RandomSource random = RandomSource.create(0);
	public final List<ParticleOptions> particles = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private long gameTime;
	public boolean isClientSide() { return !(this instanceof ServerLevel); }
	public long getGameTime() { return gameTime; }
	public RandomSource getRandom() { return random; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public Entity getEntity(int id) { return entities.stream().filter(entity -> entity.getId() == id).findFirst().orElse(null); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(entity -> entity.getBoundingBox().intersects(box) && predicate.test(entity)).toList();
	}
	/**
	 * Runs the event on the entity itself; the game's server level sends it to clients.
	 */
	public void broadcastEntityEvent(Entity entity, byte id) { entity.handleEntityEvent(id); }
	/**
	 * Only records particles and sounds; nothing is shown or played.
	 */
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(particle); }
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
	public void tick() { gameTime++; for (Entity entity : List.copyOf(entities)) { if (!entity.isRemoved()) entity.tick(); } entities.removeIf(Entity::isRemoved); }
}
