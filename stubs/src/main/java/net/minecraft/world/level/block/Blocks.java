// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
public class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.of());
	public static final Block DIAMOND_ORE = new Block(BlockBehaviour.Properties.of());
	public static final Block DEEPSLATE_DIAMOND_ORE = new Block(BlockBehaviour.Properties.of());
	public static final Block DIAMOND_BLOCK = new Block(BlockBehaviour.Properties.of());
}
