// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public interface NeutralMob {
	void startPersistentAngerTimer();
	void setPersistentAngerEndTime(long endTime);
	long getPersistentAngerEndTime();
	void setPersistentAngerTarget(EntityReference<LivingEntity> target);
	EntityReference<LivingEntity> getPersistentAngerTarget();
	LivingEntity getTarget();
	Level level();
	default void setTimeToRemainAngry(long ticks) { setPersistentAngerEndTime(level().getGameTime() + ticks); }
	default boolean isAngry() { return getPersistentAngerEndTime() > level().getGameTime(); }
	default boolean isAngryAt(LivingEntity entity, ServerLevel level) {
		return isAngry() && getPersistentAngerTarget() != null && getPersistentAngerTarget().matches(entity);
	}
	default void updatePersistentAnger(ServerLevel level, boolean updateAnger) {
		if (getTarget() instanceof Player player && !isAngryAt(player, level)) {
			setPersistentAngerTarget(EntityReference.of(player));
			startPersistentAngerTimer();
		} else if (!isAngry()) { setPersistentAngerTarget(null); }
	}
}
