// Stand-in.
package net.minecraft.network.syncher;
public final class EntityDataSerializer<T> { }
