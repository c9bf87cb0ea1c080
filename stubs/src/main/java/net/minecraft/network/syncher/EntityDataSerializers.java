// Stand-in.
package net.minecraft.network.syncher;
import net.minecraft.core.*;
public class EntityDataSerializers {
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>();
	public static final EntityDataSerializer<BlockPos> BLOCK_POS = new EntityDataSerializer<>();
}
