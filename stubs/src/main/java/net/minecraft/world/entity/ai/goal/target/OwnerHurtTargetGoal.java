// Stand-in.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
public class OwnerHurtTargetGoal extends OwnerHurtByTargetGoal {
	public OwnerHurtTargetGoal(TamableAnimal tamable) { super(tamable); }
	protected LivingEntity foe(LivingEntity owner) { return owner.getLastHurtMob(); }
	protected int foeTimestamp(LivingEntity owner) { return owner.getLastHurtMobTimestamp(); }
}
