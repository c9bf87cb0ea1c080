/*
 * Holds the item register for the "adventurer" namespace: the ruby gem, a ruby tool set sharing
 * one tool material, and the item form of the thrown emerald. Each tool is built from the
 * properties passed into its factory. The sword, spear and pickaxe use property helpers, and the
 * axe and shovel use their own classes.
 */
package com.example.adventurer.item;

import com.example.adventurer.utils.ModTags;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("adventurer");

    /**
     * In argument order: blocks tagged as incorrect for ruby tools, 1200 durability, 8.0 mining
     * speed, 3.0 attack damage bonus, 15 enchantability, and repair with items tagged as ruby
     * gems.
     */
    public static final ToolMaterial RUBY_MATERIAL = new ToolMaterial(ModTags.INCORRECT_FOR_RUBY_TOOL,
            1200, 8.0F, 3.0F, 15, ModTags.GEMS_RUBY);

    public static final DeferredItem<Item> RUBY = ITEMS.registerSimpleItem("ruby");
    /**
     * The two numbers for each tool are its attack damage and attack speed, added on top of the
     * material.
     */
    public static final DeferredItem<Item> RUBY_SWORD = ITEMS.registerItem("ruby_sword",
            properties -> new Item(properties.sword(RUBY_MATERIAL, 3.0F, -2.4F)));
    public static final DeferredItem<AxeItem> RUBY_AXE = ITEMS.registerItem("ruby_axe",
            properties -> new AxeItem(RUBY_MATERIAL, 6.0F, -3.1F, properties));
    public static final DeferredItem<Item> RUBY_SPEAR = ITEMS.registerItem("ruby_spear",
            properties -> new Item(properties.spear(RUBY_MATERIAL, 4.0F, -2.8F)));
    public static final DeferredItem<Item> RUBY_PICKAXE = ITEMS.registerItem("ruby_pickaxe",
            properties -> new Item(properties.pickaxe(RUBY_MATERIAL, 1.0F, -2.8F)));
    public static final DeferredItem<ShovelItem> RUBY_SHOVEL = ITEMS.registerItem("ruby_shovel",
            properties -> new ShovelItem(RUBY_MATERIAL, 1.5F, -3.0F, properties));
    /**
     * Plain item that the green man puts into each emerald it throws.
     */
    public static final DeferredItem<Item> THROWABLE_EMERALD_ITEM = ITEMS.registerSimpleItem("throwable_emerald");

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
