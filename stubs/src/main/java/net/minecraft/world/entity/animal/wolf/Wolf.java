// Stand-in.
package net.minecraft.world.entity.animal.wolf;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class Wolf extends TamableAnimal {
	protected Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }
}
