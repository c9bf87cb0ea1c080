/*
 * Keeps a gem man in standby near its ordered position, running for as long as the status is
 * STANDBY because canContinueToUse falls back to canUse. start, and every interval-th tick of the
 * mob's life, call walkBack, which paths to the anchor only when the mob is more than one block
 * away. The MOVE and JUMP flags keep goals of equal or lower priority that move or jump from
 * running meanwhile.
 */
package com.example.adventurer.entity.goal;

import com.example.adventurer.entity.custom.AbstractGemMan;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * In standby the gem man keeps to its current anchor (the position handed over is read too early).
 */
public class GemManSitGoal extends Goal {
    private final AbstractGemMan mob;
    private final double speedModifier;
    private final int interval;

    public GemManSitGoal(AbstractGemMan mob, double speedModifier, int interval, BlockPos pos) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    @Override
    public boolean canUse() {
        return this.mob.getCurrentStatus() == AbstractGemMan.StatusType.STANDBY;
    }

    @Override
    public void start() {
        this.walkBack();
    }

    @Override
    public void tick() {
        // tickCount is the mob's own age, so with interval 40 the re-check happens when its age is
        // a multiple of 40, not 40 ticks after start.
        if (this.mob.tickCount % this.interval == 0) {
            this.walkBack();
        }
    }

    @Override
    public void stop() {
        this.mob.getNavigation().stop();
    }

    private void walkBack() {
        Vec3 anchor = this.mob.getOrderedPosition().getBottomCenter();
        // The one-block margin stops it re-pathing while already standing on the anchor. The test
        // expects it back within 1 block after being pushed 6 away.
        if (this.mob.position().distanceTo(anchor) > 1.0) {
            this.mob.getNavigation().moveTo(anchor.x(), anchor.y(), anchor.z(), this.speedModifier);
        }
    }
}
