// Stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public class SoundEvents {
	public static final SoundEvent AMETHYST_BLOCK_PLACE = SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("block.amethyst_block.place"));
	public static final SoundEvent STONE_STEP = SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("block.stone.step"));
}
