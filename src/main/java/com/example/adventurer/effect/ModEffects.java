/*
 * Registers one mob effect, frenzy, a beneficial effect tinted with the ruby red color that raises
 * attack damage and movement speed through attribute modifiers while active. The holder is bound
 * once register hands MOB_EFFECTS to the mod bus.
 */
package com.example.adventurer.effect;

import com.example.adventurer.utils.ModColors;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    /**
     * ADD_MULTIPLIED_BASE adds the amount times the attribute's base value, so a base attack of 5
     * becomes 5 + 0.5 × 5 = 7.5 while frenzied and drops back to 5 when the effect ends, as the
     * test checks. Both modifiers share one id but sit on different attributes.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "adventurer");

    // The red man's frenzy: +50 % attack damage and +20 % speed.
    public static final DeferredHolder<MobEffect, MobEffect> FRENZY_EFFECT = MOB_EFFECTS.register("frenzy",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, ModColors.RUBY_RED.getRgb()) {}
                    .addAttributeModifier(Attributes.ATTACK_DAMAGE, Identifier.fromNamespaceAndPath("adventurer", "frenzy"),
                            0.5, AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
                    .addAttributeModifier(Attributes.MOVEMENT_SPEED, Identifier.fromNamespaceAndPath("adventurer", "frenzy"),
                            0.2, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
