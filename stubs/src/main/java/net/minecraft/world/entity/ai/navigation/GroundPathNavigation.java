// Stand-in.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
public class GroundPathNavigation extends PathNavigation {
	public GroundPathNavigation(Mob mob) { super(mob); }
}
