// Minecraft stand-in (see README).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
    protected final Mob mob;
    private Vec3 targetPos;
    private Entity targetEntity;
    private double speedModifier;
    private boolean canOpenDoors;
    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean moveTo(double x, double y, double z, double speedModifier) {
        stop();
        this.targetPos = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
        return true;
    }

    public boolean moveTo(Entity entity, double speedModifier) {
        stop();
        this.targetEntity = entity;
        this.speedModifier = speedModifier;
        return true;
    }

    public void stop() { targetPos = null; targetEntity = null; }
    public boolean isDone() { return targetPos == null && targetEntity == null; }
    public void setCanOpenDoors(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }

    public void tick() {
        Vec3 to = targetEntity != null ? targetEntity.position() : targetPos;
        if (to == null) return;
        Vec3 way = to.subtract(mob.position());
        double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
        if (way.length() <= step) {
            mob.setPos(to);
            stop();
        } else { mob.setPos(mob.position().add(way.normalize().scale(step))); }
    }
}
