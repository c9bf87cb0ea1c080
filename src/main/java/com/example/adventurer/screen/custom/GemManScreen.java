/*
 * Client screen for the gem man inventory menu. It draws a 256x256 background, a mouse-following
 * model of the menu's gem man entity, and four labels: the title, the player inventory title, the
 * entity's current status and its ordered position. The status and position text are read from the
 * entity in init, while the background and model are redrawn every frame. The panel and every
 * label are shifted 40 pixels right and down from the usual centred position.
 */
package com.example.adventurer.screen.custom;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class GemManScreen extends AbstractContainerScreen<GemManInventoryMenu> {
    private static final Identifier GUI_TEXTURE = Identifier.fromNamespaceAndPath(
            "adventurer", "textures/gui/gem_man/gem_man_inventory_menu.png");
    private static final Identifier WIDGETS_TEXTURE =
            Identifier.fromNamespaceAndPath("minecraft", "textures/gui/widgets.png");
    /**
     * Cached label components; they are built in init, so a status change while the screen stays
     * open is shown only after init runs again, such as on resize.
     */
    protected Component stateMsg;
    protected Component posMsg;

    public GemManScreen(GemManInventoryMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // 贴图大小
        this.imageWidth = 256;
        this.imageHeight = 256;
    }

    @Override
    protected void init() {
        super.init();
        // The status text carries its own colour from the entity, so this colour applies to
        // stateMsg instead of the grey passed to drawString.
        this.stateMsg = Component.translatable(this.menu.gemMan.getCurrentStatus().getKey()).withColor(this.menu.gemMan.getStatusTextColor());
        this.posMsg = Component.translatable(this.menu.gemMan.getCurrentOrderedPosition());
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centres the 256-wide image and then offsets it by 40; for example, a 427-wide window
        // gives (427-256)/2 = 85, plus 40 = 125.
        int x = (this.width - this.imageWidth) / 2 + 40;
        int y = (this.height - this.imageHeight) / 2 + 40;
        // 1. 绘制背景贴图
        guiGraphics.blit(
                RenderPipelines.GUI_TEXTURED,
                GUI_TEXTURE,
                x, y,
                0.0F, 0.0F,
                this.imageWidth, this.imageHeight,
                this.imageWidth, this.imageHeight
        );

        // 2. 绘制跟随鼠标的宝石人模型
        InventoryScreen.renderEntityInInventoryFollowsMouse(
                guiGraphics,
                x + 8,
                y + 16,
                x + 57,
                y + 68,
                this.menu.gemMan.getRenderEntitySize(),
                0.1f,
                mouseX,
                mouseY,
                this.menu.gemMan
        );
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // renderLabels draws relative to the panel's top-left corner, so the same +40 keeps the
        // labels aligned with the shifted background.
        guiGraphics.drawString(this.font, this.title, this.titleLabelX + 40, this.titleLabelY + 40, 0xFF404040, false);
        guiGraphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX + 40, this.inventoryLabelY + 40, 0xFF404040, false);
        // The status and position sit in a column 115 pixels right of the title origin, on rows 51
        // and 69.
        guiGraphics.drawString(this.font, stateMsg, this.titleLabelX + 115, this.titleLabelY + 51, 0xFF404040, false);
        guiGraphics.drawString(this.font, posMsg, this.titleLabelX + 115, this.titleLabelY + 69, 0xFF404040, false);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // super.render draws the dimmed background first and the tooltip goes last, on top.
        super.render(guiGraphics, mouseX, mouseY, delta);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
