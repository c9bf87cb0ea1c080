// Stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
public class DamageSources {
	public DamageSource thrown(Entity projectile, Entity thrower) { return new DamageSource("thrown", projectile, thrower); }
	public DamageSource mobAttack(LivingEntity attacker) { return new DamageSource("mob", attacker, attacker); }
}
