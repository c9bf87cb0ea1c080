// Stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.resources.*;
public class AttributeInstance {
	private final Map<Identifier, AttributeModifier> modifiers = new HashMap<>();
	private final double baseValue;
	public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
	public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
	public void removeModifier(Identifier id) { modifiers.remove(id); }
	/**
	 * Sums modifiers as multiplied-base, unclamped; Minecraft clamps the result.
	 */
	public double getValue() { return baseValue * (1 + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum()); }
}
