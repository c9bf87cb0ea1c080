// Stand-in.
package net.minecraft.world.entity;
public enum EntitySpawnReason { NATURAL, COMMAND }
