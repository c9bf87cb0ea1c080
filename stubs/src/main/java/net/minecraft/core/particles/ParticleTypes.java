// Stand-in.
package net.minecraft.core.particles;
public class ParticleTypes {
	public static final ParticleType<ItemParticleOption> ITEM = new ParticleType<>();
	public static final ParticleType<?> HEART = new ParticleType<>();
	public static final ParticleType<?> SMOKE = new ParticleType<>();
}
