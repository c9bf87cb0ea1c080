/*
 * Gives a patrolling gem man occasional short walks around its ordered position. canUse fires on a
 * 1-in-interval draw each time it is checked while the status is PATROLLING, and start sends the
 * mob to a random spot. The walk lasts until the path ends or the patrol order is lifted.
 */
package com.example.adventurer.entity.goal;

import com.example.adventurer.entity.custom.AbstractGemMan;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * On patrol the gem man strolls now and then, near its current anchor.
 */
public class GemManRandomStrollGoal extends Goal {
    private final AbstractGemMan mob;
    private final double speedModifier;
    private final int interval;

    public GemManRandomStrollGoal(AbstractGemMan mob, double speedModifier, int interval, BlockPos pos) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        // With interval 80, a check succeeds about once in 80 tries.
        return this.mob.getCurrentStatus() == AbstractGemMan.StatusType.PATROLLING && this.mob.getRandom().nextInt(this.interval) == 0;
    }

    @Override
    public boolean canContinueToUse() {
        return this.mob.isOrderedToPatrol() && !this.mob.getNavigation().isDone();
    }

    @Override
    public void start() {
        // Each offset is drawn from −5 to 5 on x and z, so the spot lies at most 5√2 ≈ 7.07 blocks
        // from the anchor's bottom center, the bound the test checks.
        Vec3 spot = this.mob.getOrderedPosition()
                .offset(this.mob.getRandom().nextInt(11) - 5, 0, this.mob.getRandom().nextInt(11) - 5).getBottomCenter();
        this.mob.getNavigation().moveTo(spot.x(), spot.y(), spot.z(), this.speedModifier);
    }

    @Override
    public void stop() {
        this.mob.getNavigation().stop();
    }
}
