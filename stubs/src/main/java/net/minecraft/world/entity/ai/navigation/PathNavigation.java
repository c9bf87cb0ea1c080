// Stand-in.
package net.minecraft.world.entity.ai.navigation;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;
public class PathNavigation {
	protected final Mob mob;
	private Supplier<Vec3> target;
	private double speedModifier;
	private boolean canOpenDoors;
	public PathNavigation(Mob mob) { this.mob = mob; }
	public boolean moveTo(double x, double y, double z, double speedModifier) { Vec3 pos = new Vec3(x, y, z); return moveTo(() -> pos, speedModifier); }
	public boolean moveTo(Entity entity, double speedModifier) { return moveTo(entity::position, speedModifier); }
	/**
	 * Always succeeds; the game returns false when no path exists.
	 */
	private boolean moveTo(Supplier<Vec3> target, double speedModifier) { this.target = target; this.speedModifier = speedModifier; return true; }
	public void stop() { target = null; }
	public boolean isDone() { return target == null; }
	public void setCanOpenDoors(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }
	public void tick() {
		if (target == null) return;
		Vec3 to = target.get(), way = to.subtract(mob.position());
		double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		// Steps in a straight line, ignoring blocks.
		mob.setPos(way.length() <= step ? to : mob.position().add(way.normalize().scale(step)));
		if (way.length() <= step) stop();
	}
}
