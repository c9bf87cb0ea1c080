// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
public class RangedAttackGoal extends Goal {
	private final RangedAttackMob shooter;
	private final Mob mob;
	private final double speedModifier;
	private final int attackInterval;
	private final float attackRadius;
	private int attackCooldown;

	public RangedAttackGoal(RangedAttackMob shooter, double speedModifier, int attackInterval, float attackRadius) {
		this.shooter = shooter;
		this.mob = (Mob) shooter;
		this.speedModifier = speedModifier;
		this.attackInterval = attackInterval;
		this.attackRadius = attackRadius;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean canUse() { LivingEntity target = mob.getTarget(); return target != null && target.isAlive(); }

	public void tick() {
		LivingEntity target = mob.getTarget();
		boolean inRange = mob.distanceTo(target) <= attackRadius;
		if (inRange) mob.getNavigation().stop();
		else mob.getNavigation().moveTo(target, speedModifier);
		if (--attackCooldown <= 0 && inRange) { shooter.performRangedAttack(target, 1.0F); attackCooldown = attackInterval; }
	}

	public void stop() { mob.getNavigation().stop(); }
}
