/*
 * Declares the mod's sound events in a deferred register under the "adventurer" namespace.
 * modRegister attaches it to the mod event bus, after which each Supplier yields its SoundEvent.
 */
package com.example.adventurer.sounds;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENT = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "adventurer");

    /**
     * Variable-range events let their hearing distance scale with the volume they are played at.
     */
    public static final Supplier<SoundEvent> GEM_BREAK = SOUND_EVENT.register("gem_break",SoundEvent::createVariableRangeEvent);
    public static final Supplier<SoundEvent> GEM_HIT = SOUND_EVENT.register("gem_hit", SoundEvent::createVariableRangeEvent);
    /**
     * The registry id here is "green_man_dead", so sound definitions must use that key.
     */
    public static final Supplier<SoundEvent> GEM_DEAD = SOUND_EVENT.register("green_man_dead", SoundEvent::createVariableRangeEvent);

    public static void modRegister(IEventBus bus) {
        SOUND_EVENT.register(bus);
    }
}
