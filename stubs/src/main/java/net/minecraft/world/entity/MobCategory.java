// Minecraft stand-in (see README).
package net.minecraft.world.entity;

public enum MobCategory {
    CREATURE, MONSTER, MISC
}
