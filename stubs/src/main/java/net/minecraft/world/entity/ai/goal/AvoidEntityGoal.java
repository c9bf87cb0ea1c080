// Stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private final Class<T> avoidClass;
	private final float maxDistance;
	private final double walkSpeedModifier;
	private final Predicate<LivingEntity> predicate;
	protected T toAvoid;
	/**
	 * Takes the first match rather than the nearest, flees straight 8 blocks, and never uses the
	 * sprint speed, unlike the game's goal.
	 */
	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicate) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDistance = maxDistance;
		this.walkSpeedModifier = walkSpeedModifier;
		this.predicate = predicate;
		setFlags(EnumSet.of(Flag.MOVE));
	}
	public boolean canUse() {
		toAvoid = mob.level().getEntitiesOfClass(avoidClass, mob.getBoundingBox().inflate(maxDistance), predicate::test).stream().findFirst().orElse(null);
		return toAvoid != null;
	}
	public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
	public void start() {
		Vec3 away = mob.position().add(mob.position().subtract(toAvoid.position()).normalize().scale(8.0));
		mob.getNavigation().moveTo(away.x(), away.y(), away.z(), walkSpeedModifier);
	}
}
