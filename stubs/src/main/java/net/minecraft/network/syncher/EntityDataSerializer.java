// Minecraft stand-in (see README).
package net.minecraft.network.syncher;

public final class EntityDataSerializer<T> { }
