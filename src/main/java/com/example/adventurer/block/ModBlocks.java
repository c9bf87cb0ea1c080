/*
 * Holds the block register for the "adventurer" namespace and three plain blocks built with
 * default properties. The holders stay unbound until register passes BLOCKS to the mod bus, which
 * the mod constructor does first. The test places RUBY_ORE under a position to satisfy the red
 * man's spawn rule.
 */
package com.example.adventurer.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("adventurer");

    public static final DeferredBlock<Block> RUBY_BLOCK = BLOCKS.registerSimpleBlock("ruby_block", BlockBehaviour.Properties.of());
    public static final DeferredBlock<Block> RUBY_ORE = BLOCKS.registerSimpleBlock("ruby_ore", BlockBehaviour.Properties.of());
    public static final DeferredBlock<Block> DEEPSLATE_RUBY_ORE = BLOCKS.registerSimpleBlock("deepslate_ruby_ore", BlockBehaviour.Properties.of());

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
