// Stand-in.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.targeting.*;
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private final TargetingConditions.Selector selector;
	private T target;
	/**
	 * Interval, mustSee and mustReach are ignored, so the search runs every tick without sight
	 * checks.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach, TargetingConditions.Selector selector) {
		super(mob);
		this.targetType = targetType;
		this.selector = selector;
	}
	public boolean canUse() {
		if (!(mob.level() instanceof ServerLevel level)) return false;
		target = level.getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(mob.getAttributeValue(Attributes.FOLLOW_RANGE)),
				entity -> entity != mob && entity.isAlive() && (selector == null || selector.test(entity, level)))
				.stream().min(Comparator.comparingDouble(mob::distanceTo)).orElse(null);
		return target != null;
	}
	public void start() { mob.setTarget(target); }
}
