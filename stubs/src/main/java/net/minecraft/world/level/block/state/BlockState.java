// Stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
public record BlockState(Block block) {
	public boolean is(Block other) { return block == other; }
	public boolean is(Holder<Block> holder) { return block == holder.value(); }
}
