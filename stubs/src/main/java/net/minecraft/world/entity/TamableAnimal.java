// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public abstract class TamableAnimal extends Animal {
	private LivingEntity owner;
	private boolean tame, orderedToSit;
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public boolean isTame() { return tame; }
	/**
	 * Sets only the flag and owner; Minecraft also applies taming side effects and fires the
	 * tame-animal advancement trigger.
	 */
	public void tame(Player player) { tame = true; owner = player; }
	public LivingEntity getOwner() { return owner; }
	public boolean isOwnedBy(LivingEntity entity) { return entity != null && entity == getOwner(); }
	public boolean isOrderedToSit() { return orderedToSit; }
	public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) { return true; }
	public void handleEntityEvent(byte id) {
		if (id == 6 || id == 7) {
			for (int i = 0; i < 7; i++) level().addParticle(id == 7 ? ParticleTypes.HEART : ParticleTypes.SMOKE, getX(), getEyeY(), getZ(), 0, 0, 0);
		} else { super.handleEntityEvent(id); }
	}
}
