// Stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = new Attribute(20.0);
	public static final Holder<Attribute> MOVEMENT_SPEED = new Attribute(0.7);
	public static final Holder<Attribute> ARMOR = new Attribute(0.0);
	public static final Holder<Attribute> ARMOR_TOUGHNESS = new Attribute(0.0);
	public static final Holder<Attribute> ATTACK_DAMAGE = new Attribute(2.0);
	public static final Holder<Attribute> KNOCKBACK_RESISTANCE = new Attribute(0.0);
	public static final Holder<Attribute> SCALE = new Attribute(1.0);
	public static final Holder<Attribute> FOLLOW_RANGE = new Attribute(32.0);
}
