// Minecraft stand-in (see README).
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    NATURAL, COMMAND
}
