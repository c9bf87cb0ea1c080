// Minecraft stand-in (see README).
package net.minecraft.core;

public interface Holder<T> {
    T value();
}
