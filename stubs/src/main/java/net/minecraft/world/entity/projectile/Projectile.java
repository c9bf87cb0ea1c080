// Stand-in.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Projectile extends Entity {
	private Entity owner;
	private Vec3 movement = new Vec3(0, 0, 0);
	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
	public Entity getOwner() { return owner; }
	public void setOwner(Entity owner) { this.owner = owner; }
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0075 * inaccuracy;
		movement = new Vec3(x, y, z).normalize().add(new Vec3(random.nextGaussian() * spread, random.nextGaussian() * spread, random.nextGaussian() * spread)).scale(velocity);
	}
	/**
	 * Hits only living entities, never blocks, checking four points per step.
	 */
	public void tick() {
		super.tick();
		Vec3 from = position();
		for (int step = 1; step <= 4; step++) {
			AABB box = AABB.ofSize(from.add(movement.scale(step / 4.0)), 0.25, 0.25, 0.25);
			for (LivingEntity hit : level().getEntitiesOfClass(LivingEntity.class, box, entity -> entity != owner && entity.isAlive())) {
				onHit(new EntityHitResult(hit));
				return;
			}
		}
		setPos(from.add(movement));
		movement = movement.scale(0.99).add(new Vec3(0, -0.03, 0));
	}
	protected void onHit(HitResult result) { if (result instanceof EntityHitResult entityHit) onHitEntity(entityHit); }
	protected void onHitEntity(EntityHitResult result) { }
}
