/*
 * Avoid goal that starts, and keeps running, only while the mob is at or below half its max
 * health. Otherwise it behaves like AvoidEntityGoal with the given class, distance, speeds and
 * filter.
 */
package com.example.adventurer.entity.goal;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;

public class LowHealthAvoidEntityGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {
    public LowHealthAvoidEntityGoal(PathfinderMob mob, Class<T> entityClassToAvoid, float maxDistance,
                                    double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicateOnAvoidEntity) {
        super(mob, entityClassToAvoid, maxDistance, walkSpeedModifier, sprintSpeedModifier, predicateOnAvoidEntity);
    }

    @Override
    public boolean canUse() {
        // Health is checked before the parent search, and again on each continue check, so fleeing
        // stops once the mob heals above half.
        return this.isLowHealth() && super.canUse();
    }

    @Override
    public boolean canContinueToUse() {
        return this.isLowHealth() && super.canContinueToUse();
    }

    private boolean isLowHealth() {
        // The bound is inclusive: a 50-health mob flees at 25, which the blue man test relies on.
        return this.mob.getHealth() <= this.mob.getMaxHealth() / 2.0F;
    }
}
