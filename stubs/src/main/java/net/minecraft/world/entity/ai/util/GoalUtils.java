// Stand-in.
package net.minecraft.world.entity.ai.util;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.navigation.*;
public class GoalUtils {
	public static boolean hasGroundPathNavigation(Mob mob) { return mob.getNavigation() instanceof GroundPathNavigation; }
}
