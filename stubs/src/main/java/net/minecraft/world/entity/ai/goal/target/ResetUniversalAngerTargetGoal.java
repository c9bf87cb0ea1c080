// Stand-in.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
	public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) { }
	/**
	 * Never starts in this stub.
	 */
	public boolean canUse() { return false; }
}
