// Minecraft stand-in (see README).
package net.minecraft.core.component;

public record DataComponentType(String name) {
}
