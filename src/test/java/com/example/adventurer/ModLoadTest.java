package com.example.adventurer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.effect.ModEffects;
import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.screen.ModMenuTypes;
import com.example.adventurer.sounds.ModSounds;
import com.example.adventurer.utils.ModColors;
import com.example.adventurer.utils.ModTags;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.registries.DeferredRegister;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    private final GemManWorld world = new GemManWorld();

    @Test
    void loadingBindsEveryHolderAndGivesTheGemMenTheirAttributes() {
        for (DeferredRegister<?> register : List.of(ModEntities.ENTITY_TYPE, ModMenuTypes.MENUS, ModSounds.SOUND_EVENT,
                ModItems.ITEMS, ModBlocks.BLOCKS, ModEffects.MOB_EFFECTS)) {
            register.getEntries().forEach(holder -> assertNotNull(holder.get()));
        }
        assertEquals(50, world.spawn(ModEntities.BLUE_MAN.get(), 0, 0).getMaxHealth());
        assertEquals(50, world.spawn(ModEntities.RED_MAN.get(), 0, 0).getMaxHealth());
        assertEquals(40, world.spawn(ModEntities.GREEN_MAN.get(), 0, 0).getMaxHealth());
        ModEntities.ENTITY_TYPE.getEntries().forEach(type -> assertTrue(EntityRenderers.PROVIDERS.containsKey(type.get())));
    }

    @Test
    void spawnRulesAreAnsweredThroughTheHostAndTheBiomeModifierAddsBothMen() throws IOException {
        BlockPos pos = new BlockPos(0, 64, 0);
        world.level.setBlockAndUpdate(pos.below(), Blocks.DIAMOND_ORE.defaultBlockState());
        assertTrue(SpawnPlacements.checkSpawnRules(ModEntities.BLUE_MAN.get(), world.level, EntitySpawnReason.NATURAL, pos, world.level.random));
        world.level.setBlockAndUpdate(pos.below(), ModBlocks.RUBY_ORE.get().defaultBlockState());
        assertTrue(SpawnPlacements.checkSpawnRules(ModEntities.RED_MAN.get(), world.level, EntitySpawnReason.NATURAL, pos, world.level.random));
        try (InputStream in = getClass().getResourceAsStream("/data/adventurer/neoforge/biome_modifier/gem_men_spawns.json")) {
            String json = new String(in.readAllBytes());
            assertTrue(json.contains("\"adventurer:blue_man\"") && json.contains("\"adventurer:red_man\""));
        }
    }

    @Test
    void helpersDoAsTheirCommentsSay() {
        assertTrue(ModTags.isMagicDamage("indirectMagic") && !ModTags.isMagicDamage("Magic") && !ModTags.isMagicDamage("fall"));
        assertThrows(NullPointerException.class, () -> ModTags.isMagicDamage(null));
        assertEquals(0xFF31FF6D, ModColors.EMERALD_GREEN.getArgb());
        assertEquals(ModColors.GREEN.getArgb(), ModColors.EMERALD_GREEN.getArgb());
    }
}
