// Stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class OpenDoorGoal extends Goal {
	public OpenDoorGoal(Mob mob, boolean closeDoor) { }
	/**
	 * Never starts in this stub, unlike the game's goal.
	 */
	public boolean canUse() { return false; }
}
