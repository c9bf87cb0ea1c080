// Minecraft stand-in (see README).
package net.minecraft.world.phys;

public abstract class HitResult {
}
