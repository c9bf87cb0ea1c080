package com.example.adventurer;

import static com.example.adventurer.entity.ModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.effect.ModEffects;
import com.example.adventurer.entity.client.GemManArmPose;
import com.example.adventurer.entity.custom.*;
import com.example.adventurer.entity.renderer.*;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.screen.ModMenuTypes;
import com.example.adventurer.screen.custom.*;
import com.example.adventurer.sounds.ModSounds;
import com.example.adventurer.utils.*;

import java.io.*;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.registries.DeferredRegister;
import org.junit.jupiter.api.Test;

class ModLoadTest extends GemManTestBase {
    @Test
    void loadingBindsEveryHolderAndGivesTheGemMenTheirAttributes() {
        for (DeferredRegister<?> register : List.of(ENTITY_TYPE, ModMenuTypes.MENUS, ModSounds.SOUND_EVENT,
                ModItems.ITEMS, ModBlocks.BLOCKS, ModEffects.MOB_EFFECTS)) {
            register.getEntries().forEach(holder -> assertNotNull(holder.get()));
        }
        assertEquals(50, spawn(BLUE_MAN.get(), 0, 0).getMaxHealth());
        assertEquals(50, spawn(RED_MAN.get(), 0, 0).getMaxHealth());
        assertEquals(40, spawn(GREEN_MAN.get(), 0, 0).getMaxHealth());
        ENTITY_TYPE.getEntries().forEach(type -> assertTrue(EntityRenderers.PROVIDERS.containsKey(type.get())));
    }

    @Test
    void spawnRulesAreAnsweredThroughTheHostAndTheBiomeModifierAddsBothMen() throws IOException {
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos.below(), Blocks.DIAMOND_ORE.defaultBlockState());
        assertTrue(SpawnPlacements.checkSpawnRules(BLUE_MAN.get(), level, EntitySpawnReason.NATURAL, pos, level.random));
        level.setBlockAndUpdate(pos.below(), ModBlocks.RUBY_ORE.get().defaultBlockState());
        assertTrue(SpawnPlacements.checkSpawnRules(RED_MAN.get(), level, EntitySpawnReason.NATURAL, pos, level.random));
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

    @Test
    void theOwnersUseOpensTheInventoryMenuAndItsScreen() {
        use(spawn(RED_MAN.get(), 0, 0));
        assertNull(player.containerMenu, "a stranger's use opens nothing");
        AbstractGemMan gemMan = spawn(BLUE_MAN.get(), 0, 0);
        gemMan.tame(player);
        use(gemMan);
        GemManInventoryMenu menu = (GemManInventoryMenu) player.containerMenu;
        GemManScreen screen = (GemManScreen) Minecraft.getInstance().screen;
        assertTrue(menu.gemMan == gemMan && screen.getMenu() != menu && screen.getMenu().gemMan == gemMan);

        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0.0F);
        assertEquals(List.of(Identifier.fromNamespaceAndPath("adventurer", "textures/gui/gem_man/gem_man_inventory_menu.png"), gemMan,
                Component.translatable("entity.adventurer.blue_man"), Component.translatable("container.inventory"),
                Component.translatable("entity.adventurer.gem_man.status.following").withColor(gemMan.getStatusTextColor()),
                Component.translatable("entity.adventurer.gem_man.status.pos_null")), graphics.drawn);

        String diamonds = gemMan.getInventory().getItem(0).toString();
        menu.quickMoveStack(player, 0);
        assertTrue(gemMan.getInventory().getItem(0).isEmpty());
        assertEquals(diamonds, player.getInventory().getItem(8).toString());
        player.getInventory().setItem(8, new ItemStack(Items.EMERALD, 3));
        menu.quickMoveStack(player, menu.slots.size() - 1);
        assertEquals(3, gemMan.getInventory().getItem(0).getCount());
        assertTrue(menu.stillValid(player));
    }

    private GemManRenderer renderer(EntityType<?> type) {
        return (GemManRenderer) EntityRenderers.PROVIDERS.get(type).create(new EntityRendererProvider.Context());
    }

    @Test
    void theModelPosesItsArmsFromTheGemMansArmPoses() {
        BlueManEntity blue = spawn(BLUE_MAN.get(), 0, 0);
        GemManRenderer renderer = renderer(BLUE_MAN.get());
        AbstractGemRendererState idle = renderer.createRenderState(blue, 0.5F);
        assertEquals(GemManArmPose.DEFAULT, idle.offArmPose);
        assertNotNull(getClass().getResource("/assets/adventurer/" + renderer.getTextureLocation(idle).getPath()));

        blue.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SPEAR));
        blue.startUsingItem(InteractionHand.MAIN_HAND);
        tick(5);
        AbstractGemRendererState spear = renderer.createRenderState(blue, 0.5F);
        assertEquals(GemManArmPose.HOLD_SPEAR, spear.armPose);
        assertEquals(5, spear.useItemDuration - spear.useItemRemainingTicks);
        renderer.getModel().setupAnim(spear);
        assertEquals(-GemManAnimation.holdRotationItem(20.0F, 90.0F, spear), renderer.getModel().rightArm.xRot);

        RedManEntity red = spawn(RED_MAN.get(), 0, 0);
        red.setHealth(20);
        tick(1);
        assertEquals(GemManArmPose.ADMIRING_ITEM, renderer(RED_MAN.get()).createRenderState(red, 0.0F).offArmPose);
    }
}
