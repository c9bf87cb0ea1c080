package com.example.adventurer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.entity.custom.AbstractGemMan;
import com.example.adventurer.screen.custom.GemManInventoryMenu;
import com.example.adventurer.screen.custom.GemManScreen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class GemManMenuTest {
    private final GemManWorld world = new GemManWorld();

    @Test
    void theOwnersUseOpensTheInventoryMenuAndItsScreen() {
        AbstractGemMan stranger = world.spawn(ModEntities.RED_MAN.get(), 0, 0);
        stranger.mobInteract(world.player, InteractionHand.MAIN_HAND);
        assertNull(world.player.containerMenu);

        AbstractGemMan gemMan = world.spawn(ModEntities.BLUE_MAN.get(), 0, 0);
        gemMan.tame(world.player);
        gemMan.mobInteract(world.player, InteractionHand.MAIN_HAND);
        GemManInventoryMenu menu = (GemManInventoryMenu) world.player.containerMenu;
        assertSame(gemMan, menu.gemMan);
        GemManScreen screen = (GemManScreen) Minecraft.getInstance().screen;
        assertNotSame(menu, screen.getMenu());
        assertSame(gemMan, screen.getMenu().gemMan);

        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0.0F);
        assertEquals(List.of(Identifier.fromNamespaceAndPath("adventurer", "textures/gui/gem_man/gem_man_inventory_menu.png"), gemMan,
                Component.translatable("entity.adventurer.blue_man"), Component.translatable("container.inventory"),
                Component.translatable("entity.adventurer.gem_man.status.following").withColor(gemMan.getStatusTextColor()),
                Component.translatable("entity.adventurer.gem_man.status.pos_null")), graphics.drawn);

        String diamonds = gemMan.getInventory().getItem(0).toString();
        menu.quickMoveStack(world.player, 0);
        assertTrue(gemMan.getInventory().getItem(0).isEmpty());
        assertEquals(diamonds, world.player.getInventory().getItem(8).toString());
        world.player.getInventory().setItem(8, new ItemStack(Items.EMERALD, 3));
        menu.quickMoveStack(world.player, menu.slots.size() - 1);
        assertEquals(3, gemMan.getInventory().getItem(0).getCount());
        assertTrue(menu.stillValid(world.player));
    }
}
