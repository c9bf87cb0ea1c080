// Stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.*;
public class AttributeSupplier {
	private final Map<Attribute, Double> baseValues;
	private AttributeSupplier(Map<Attribute, Double> baseValues) { this.baseValues = baseValues; }
	/**
	 * Missing attributes get their default; Minecraft throws instead.
	 */
	public double getBaseValue(Attribute attribute) { return baseValues.getOrDefault(attribute, attribute.getDefaultValue()); }
	public static class Builder {
		private final Map<Attribute, Double> baseValues = new HashMap<>();
		public Builder add(Holder<Attribute> attribute, double value) { baseValues.put(attribute.value(), value); return this; }
		public AttributeSupplier build() { return new AttributeSupplier(new HashMap<>(baseValues)); }
	}
}
