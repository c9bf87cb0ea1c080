// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private int attackCooldown;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean canUse() { LivingEntity target = mob.getTarget(); return target != null && target.isAlive(); }
    public void start() { mob.setAggressive(true); }

    public void tick() {
        LivingEntity target = mob.getTarget();
        mob.getNavigation().moveTo(target, speedModifier);
        if (--attackCooldown <= 0 && mob.distanceTo(target) <= 2.0 && mob.level() instanceof ServerLevel level) {
            mob.doHurtTarget(level, target);
            attackCooldown = 20;
        }
    }

    public void stop() { mob.setAggressive(false); mob.getNavigation().stop(); }
}
