/*
 * Drives a mob holding a spear, that is a main hand item with KINETIC_WEAPON, at its target. It
 * runs while the target lives and the item is held, since canContinueToUse falls back to canUse.
 * Each tick it chases the target, holds the item in use while within chargeRange and strikes
 * within strikeRange. stop releases the item and clears aggression, so losing the target ends the
 * charge.
 */
package com.example.adventurer.entity.goal;

import java.util.EnumSet;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * A mob holding a spear charges with it in use from within {@code chargeRange}.
 */
public class GemManSpearUseGoal<T extends PathfinderMob> extends Goal {
    private final T mob;
    private final double speedModifier;
    private final double chargeSpeedModifier;
    private final float chargeRange;
    private final float strikeRange;
    private int attackCooldown;

    public GemManSpearUseGoal(T mob, double speedModifier, double chargeSpeedModifier, float chargeRange, float strikeRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.chargeSpeedModifier = chargeSpeedModifier;
        this.chargeRange = chargeRange;
        this.strikeRange = strikeRange;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = this.mob.getTarget();
        // Only the main hand is checked, and the charge also uses MAIN_HAND.
        return target != null && target.isAlive() && this.mob.getMainHandItem().has(DataComponents.KINETIC_WEAPON);
    }

    @Override
    public void start() {
        this.mob.setAggressive(true);
    }

    @Override
    public void tick() {
        LivingEntity target = this.mob.getTarget();
        double distance = this.mob.distanceTo(target);
        // Item use is toggled only when the mob enters or leaves charge range, so the spear is not
        // restarted every tick.
        boolean charging = distance <= this.chargeRange;
        if (charging && !this.mob.isUsingItem()) {
            this.mob.startUsingItem(InteractionHand.MAIN_HAND);
        } else if (!charging && this.mob.isUsingItem()) {
            this.mob.stopUsingItem();
        }
        // Navigation is re-aimed every tick at the moving target, faster while charging.
        this.mob.getNavigation().moveTo(target, charging ? this.chargeSpeedModifier : this.speedModifier);
        // The cooldown counts down on every tick, in or out of strike range, because the decrement
        // runs first. It starts at 0, so the first strike lands as soon as the target is in range,
        // and after that at most one strike every 20 ticks.
        if (--this.attackCooldown <= 0 && distance <= this.strikeRange && this.mob.level() instanceof ServerLevel level) {
            this.mob.doHurtTarget(level, target);
            this.attackCooldown = 20;
        }
    }

    @Override
    public void stop() {
        this.mob.stopUsingItem();
        this.mob.setAggressive(false);
        this.mob.getNavigation().stop();
    }
}
