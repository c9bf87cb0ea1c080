/*
 * Defines tag keys that the mod checks against. There are two block tags in the "adventurer"
 * namespace that mark blocks needing ruby tools or unminable with them, and several item tags
 * created through bind. isMagicDamage sorts damage sources by their message id.
 */
package com.example.adventurer.utils;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {

    public static final TagKey<Block> NEEDS_RUBY_TOOL = TagKey.create(BuiltInRegistries.BLOCK.key(),
            Identifier.fromNamespaceAndPath("adventurer", "needs_ruby_tool"));
    public static final TagKey<Block> INCORRECT_FOR_RUBY_TOOL = TagKey.create(BuiltInRegistries.BLOCK.key(),
            Identifier.fromNamespaceAndPath("adventurer", "incorrect_for_ruby_tool"));
    public static final TagKey<Item> RUBY_ORES = bind("ruby_ores");
    public static final TagKey<Item> GEMS_RUBY = bind("gems_ruby");
    public static final TagKey<Item> RUBY_ARMOR = bind("ruby_armor");
    public static final TagKey<Item> MELEE_WEAPONS = bind("melee_weapons");
    public static final TagKey<Item> BLUE_MAN_LOVED = bind("blue_man_loved");
    public static final TagKey<Item> RED_MAN_LOVED = bind("red_man_loved");
    public static final TagKey<Item> GREEN_MAN_LOVED = bind("green_man_loved");




    /**
     * withDefaultNamespace places these item tags under the "minecraft" namespace, unlike the
     * block tags above, so their data files must sit there as well.
     */
    private static TagKey<Item> bind(String name){
        return TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
    }

    /**
     * This uses exact, case-sensitive matches against six ids. Any other string, including an
     * empty one, returns false, and a null msgId throws NullPointerException.
     */
    public static boolean isMagicDamage(String msgId) {
        return msgId.equals("magic") || msgId.equals("indirectMagic")
                || msgId.equals("sonic_boom") || msgId.equals("thorns")
                || msgId.equals("dragonBreath") || msgId.equals("wither");
    }

}
