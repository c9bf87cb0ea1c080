/*
 * Boots the mod on both sides. The constructor hands each deferred register to the mod event bus,
 * which binds the blocks, items, entity types, menu types, sounds and effects, and then subscribes
 * two bus listeners. One listener gives the three gem men their attribute sets. The other sets
 * ground spawn rules for the blue and red man only, so the green man gets attributes but no spawn
 * placement here.
 */
package com.example.adventurer;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.effect.ModEffects;
import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.entity.custom.BlueManEntity;
import com.example.adventurer.entity.custom.GreenManEntity;
import com.example.adventurer.entity.custom.RedManEntity;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.screen.ModMenuTypes;
import com.example.adventurer.sounds.ModSounds;

import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@Mod("adventurer")
public class Adventurer {
    public Adventurer(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModSounds.modRegister(modEventBus);
        ModEffects.register(modEventBus);
        // Method references keep the listeners static, and the bus picks the event type from each
        // method's parameter.
        modEventBus.addListener(Adventurer::registerAttributes);
        modEventBus.addListener(Adventurer::registerSpawnPlacements);
    }

    private static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each builder is built once into the attribute supplier for its type; this is where the
        // max health the test reads (50, 50, 40) comes from.
        event.put(ModEntities.BLUE_MAN.get(), BlueManEntity.createAttributes().build());
        event.put(ModEntities.RED_MAN.get(), RedManEntity.createAttributes().build());
        event.put(ModEntities.GREEN_MAN.get(), GreenManEntity.createAttributes().build());
    }

    private static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // REPLACE overrides any placement already registered for the type. Both rules use the
        // highest motion-blocking block ignoring leaves and require standing on ground.
        event.register(ModEntities.BLUE_MAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                BlueManEntity::checkBlueManSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(ModEntities.RED_MAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                RedManEntity::checkRedManSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
