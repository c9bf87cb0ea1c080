// Stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
public class RangedAttackGoal extends Goal {
	private final RangedAttackMob shooter;
	private final int attackInterval;
	private final float attackRadius;
	private int attackCooldown;
	public RangedAttackGoal(RangedAttackMob shooter, double speedModifier, int attackInterval, float attackRadius) {
		this.shooter = shooter;
		this.attackInterval = attackInterval;
		this.attackRadius = attackRadius;
	}
	public boolean canUse() { LivingEntity target = ((Mob) shooter).getTarget(); return target != null && target.isAlive(); }
	public void tick() {
		LivingEntity target = ((Mob) shooter).getTarget();
		// Power is fixed at 1.0; the game's goal scales it with distance.
		if (--attackCooldown <= 0 && ((Mob) shooter).distanceTo(target) <= attackRadius) { shooter.performRangedAttack(target, 1.0F); attackCooldown = attackInterval; }
	}
}
