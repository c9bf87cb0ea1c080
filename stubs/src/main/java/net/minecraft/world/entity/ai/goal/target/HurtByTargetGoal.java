// Stand-in.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.world.entity.*;
public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private int timestamp = -1;
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob); this.toIgnoreDamage = toIgnoreDamage; }
	/**
	 * Alerts no one here; the game's goal sets nearby same-kind mobs on the attacker.
	 */
	public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) { return this; }
	protected LivingEntity victim() { return mob; }
	protected LivingEntity foe(LivingEntity victim) { return victim.getLastHurtByMob(); }
	protected int foeTimestamp(LivingEntity victim) { return victim.getLastHurtByMobTimestamp(); }
	protected boolean canAttack(LivingEntity foe) { return Arrays.stream(toIgnoreDamage).noneMatch(type -> type.isInstance(foe)); }
	public boolean canUse() { LivingEntity victim = victim(); return victim != null && foe(victim) != null && foeTimestamp(victim) != timestamp && canAttack(foe(victim)); }
	public void start() { timestamp = foeTimestamp(victim()); mob.setTarget(foe(victim())); }
}
