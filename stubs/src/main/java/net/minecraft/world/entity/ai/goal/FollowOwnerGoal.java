// Stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class FollowOwnerGoal extends Goal {
	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) { }
	/**
	 * Never starts in this stub, unlike the game's goal.
	 */
	public boolean canUse() { return false; }
}
