// Stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { }
	/**
	 * Never starts in this stub, unlike the game's goal.
	 */
	public boolean canUse() { return false; }
}
