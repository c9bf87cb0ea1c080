// Stand-in.
package net.minecraft.core.particles;
import net.minecraft.world.item.*;
public record ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack item) implements ParticleOptions {
}
