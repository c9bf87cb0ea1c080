// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.resources.*;

public class AttributeInstance {
    private final Map<Identifier, AttributeModifier> modifiers = new HashMap<>();
    private double baseValue;
    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public void removeModifier(Identifier id) { modifiers.remove(id); }

    public double getValue() {
        double base = baseValue;
        for (AttributeModifier modifier : modifiers.values()) { if (modifier.operation() == AttributeModifier.Operation.ADD_VALUE) base += modifier.amount(); }
        double value = base;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) value += base * modifier.amount();
        }
        return value;
    }
}
