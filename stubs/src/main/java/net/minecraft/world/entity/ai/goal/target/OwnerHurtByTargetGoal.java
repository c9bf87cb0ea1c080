// Stand-in.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
/**
 * Skips the game's tame and not-sitting checks.
 */
public class OwnerHurtByTargetGoal extends HurtByTargetGoal {
	private final TamableAnimal tamable;
	public OwnerHurtByTargetGoal(TamableAnimal tamable) { super(tamable); this.tamable = tamable; }
	protected LivingEntity victim() { return tamable.getOwner(); }
	protected boolean canAttack(LivingEntity foe) { return tamable.wantsToAttack(foe, tamable.getOwner()); }
}
