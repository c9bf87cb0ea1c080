// Stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
public class Attribute implements Holder<Attribute> {
	private final double defaultValue;
	public Attribute(double defaultValue) { this.defaultValue = defaultValue; }
	public double getDefaultValue() { return defaultValue; }
	public Attribute value() { return this; }
}
