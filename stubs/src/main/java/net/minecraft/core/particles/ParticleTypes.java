// Stand-in.
package net.minecraft.core.particles;
public class ParticleTypes {
	public static final ParticleType<ItemParticleOption> ITEM = new ParticleType<>();
	public static final SimpleParticleType HEART = new SimpleParticleType();
	public static final SimpleParticleType SMOKE = new SimpleParticleType();
}
