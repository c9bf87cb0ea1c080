// Minecraft stand-in (see README).
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean canUse() { return isFarFromOwner(startDistance); }
    public boolean canContinueToUse() { return isFarFromOwner(stopDistance); }

    private boolean isFarFromOwner(float distance) {
        LivingEntity owner = tamable.getOwner();
        return owner != null && !tamable.isOrderedToSit() && tamable.distanceTo(owner) > distance;
    }

    public void tick() { tamable.getNavigation().moveTo(tamable.getOwner(), speedModifier); }
    public void stop() { tamable.getNavigation().stop(); }
}
