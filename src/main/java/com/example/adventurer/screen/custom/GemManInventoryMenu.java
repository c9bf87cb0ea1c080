/*
 * Container menu between a gem man's five-slot inventory and the player's inventory. The server
 * builds it with the entity directly, and the client with the entity id read from the open buffer.
 * Shift-clicks move stacks across the divide, and the menu stays open while the gem man lives and
 * is within 8 blocks of the player.
 */
package com.example.adventurer.screen.custom;

import com.example.adventurer.entity.custom.AbstractGemMan;
import com.example.adventurer.screen.ModMenuTypes;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The gem man's slots (0-4) and the player's (5-40), on the background drawn 40 right and 40 down.
 */
public class GemManInventoryMenu extends AbstractContainerMenu {
    private static final int GEM_MAN_SLOTS = 5;
    public final AbstractGemMan gemMan;

    public GemManInventoryMenu(int id, Inventory playerInventory, RegistryFriendlyByteBuf buffer) {
        // The buffer must start with the gem man's entity id, and that entity must be present in
        // the client level; the cast assumes it is a gem man.
        this(id, playerInventory, (AbstractGemMan) playerInventory.player.level().getEntity(buffer.readInt()));
    }

    public GemManInventoryMenu(int id, Inventory playerInventory, AbstractGemMan gemMan) {
        super(ModMenuTypes.GEM_MAN_INVENTORY_MENU.get(), id);
        this.gemMan = gemMan;
        for (int i = 0; i < GEM_MAN_SLOTS; i++) {
            // Gem man slots sit in one row at x 102, 120 … 174 and y 90, after the 40-pixel shift.
            this.addSlot(new Slot(gemMan.getInventory(), i, 40 + 62 + i * 18, 40 + 50));
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Player inventory indices 9–35 fill the three rows, ahead of the hotbar.
                this.addSlot(new Slot(playerInventory, 9 + row * 9 + column, 40 + 8 + column * 18, 40 + 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            // Hotbar indices 0–8 are added last, so menu slot 40 is hotbar index 8.
            this.addSlot(new Slot(playerInventory, column, 40 + 8 + column * 18, 40 + 142));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Gem man stacks go to the player's slots filling from the end, so a stack from slot 0
        // lands in hotbar index 8 first, as the test checks. Player stacks go into gem man slots
        // 0–4 from the front.
        boolean moved = index < GEM_MAN_SLOTS
                ? this.moveItemStackTo(stack, GEM_MAN_SLOTS, this.slots.size(), true)
                : this.moveItemStackTo(stack, 0, GEM_MAN_SLOTS, false);
        // Returning EMPTY when nothing moved ends the caller's shift-click loop.
        if (!moved) {
            return ItemStack.EMPTY;
        }
        // moveItemStackTo shrinks the stack in place, so an emptied source slot is cleared
        // explicitly.
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        }
        slot.setChanged();
        // The pre-move copy is returned so the caller sees that a move happened and can repeat
        // while the same item remains.
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return this.gemMan.isAlive() && this.gemMan.distanceTo(player) < 8.0;
    }
}
