/*
 * Declares the mod's entity types on one deferred register under the adventurer namespace: three
 * creature-category mobs and a small misc-category thrown projectile. Each type pairs a resource
 * key with a holder whose supplier builds the EntityType from that key. The suppliers run only
 * after register hands the register to an event bus, so the holders cannot be resolved before
 * registration has happened.
 */
package com.example.adventurer.entity;

import com.example.adventurer.entity.custom.BlueManEntity;
import com.example.adventurer.entity.custom.GreenManEntity;
import com.example.adventurer.entity.custom.RedManEntity;
import com.example.adventurer.entity.custom.ThrowableEmerald;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {

    /**
     * Every holder below comes from this register, so its namespace matches the one used in every
     * key built in this class.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPE = DeferredRegister.create(Registries.ENTITY_TYPE,
            "adventurer");

    public static final ResourceKey<EntityType<?>> BLUE_MAN_KEY = ResourceKey.create(Registries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("adventurer", "blue_man"));

    public static final ResourceKey<EntityType<?>> RED_MAN_KEY = ResourceKey.create(Registries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("adventurer", "red_man"));

    public static final ResourceKey<EntityType<?>> GREEN_MAN_KEY = ResourceKey.create(Registries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("adventurer", "green_man"));

    /**
     * Each key's path repeats the name passed to register, so the type built from the key matches
     * the registry entry it lands in. sized takes width then height in blocks, making this mob 0.5
     * wide and 1.5 tall.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BlueManEntity>> BLUE_MAN = ENTITY_TYPE.register("blue_man",
            () -> EntityType.Builder.of(BlueManEntity::new, MobCategory.CREATURE)
                    .sized(0.5f, 1.5f)
                    .build(BLUE_MAN_KEY));

    public static final DeferredHolder<EntityType<?>, EntityType<RedManEntity>> RED_MAN = ENTITY_TYPE.register("red_man",
            () -> EntityType.Builder.of(RedManEntity::new, MobCategory.CREATURE)
                    .sized(0.5f, 1.5f)
                    .build(RED_MAN_KEY));

    /**
     * This mob is larger than the other two: 0.6 wide and 1.95 tall.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GreenManEntity>> GREEN_MAN = ENTITY_TYPE.register("green_man",
            () -> EntityType.Builder.of(GreenManEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 1.95f)
                    .build(GREEN_MAN_KEY));

    public static final ResourceKey<EntityType<?>> THROWABLE_EMERALD_KEY = ResourceKey.create(Registries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("adventurer", "throwable_emerald"));

    /**
     * The projectile drops no loot and has a 0.25-block box. Clients track it within 4 chunks, and
     * it sends position updates every 10 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ThrowableEmerald>> THROWABLE_EMERALD =
            ENTITY_TYPE.register("throwable_emerald",
            () -> EntityType.Builder.<ThrowableEmerald>of(ThrowableEmerald::new, MobCategory.MISC)
                    .noLootTable()
                    .sized(0.25F, 0.25F)
                    .clientTrackingRange(4)
                    .updateInterval(10)
                    .build(THROWABLE_EMERALD_KEY));

    /**
     * Must be called with the mod event bus during setup; until then none of the holders above
     * resolve.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPE.register(eventBus);
    }
}
