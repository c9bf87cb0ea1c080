// Stand-in.
package net.minecraft.world.effect;
import net.minecraft.core.*;
public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private final int amplifier;
	private int duration;
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
	public MobEffect getEffect() { return effect.value(); }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
	/**
	 * Also counts down -1, which Minecraft treats as infinite.
	 */
	public boolean tick() { return --duration > 0; }
}
