// Stand-in.
package net.minecraft.world.effect;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public class MobEffect {
	private final Map<Holder<Attribute>, AttributeModifier> modifiers = new HashMap<>();
	/**
	 * Category and color are ignored; Minecraft stores both on the effect.
	 */
	protected MobEffect(MobEffectCategory category, int color) { }
	public MobEffect addAttributeModifier(Holder<Attribute> attribute, Identifier id, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(id, amount, operation));
		return this;
	}
	public void addAttributeModifiers(LivingEntity entity, int amplifier) {
		modifiers.forEach((attribute, modifier) -> entity.getAttribute(attribute).addTransientModifier(
				new AttributeModifier(modifier.id(), modifier.amount() * (amplifier + 1), modifier.operation())));
	}
	public void removeAttributeModifiers(LivingEntity entity) {
		modifiers.forEach((attribute, modifier) -> entity.getAttribute(attribute).removeModifier(modifier.id()));
	}
}
