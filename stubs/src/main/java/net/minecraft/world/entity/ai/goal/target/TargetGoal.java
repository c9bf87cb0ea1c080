// Stand-in.
package net.minecraft.world.entity.ai.goal.target;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected TargetGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.TARGET)); }
	/**
	 * Only checks alive; the game also drops out-of-range targets.
	 */
	public boolean canContinueToUse() { LivingEntity target = mob.getTarget(); return target != null && target.isAlive(); }
	public void stop() { mob.setTarget(null); }
}
