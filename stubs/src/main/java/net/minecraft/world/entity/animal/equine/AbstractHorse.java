// Stand-in.
package net.minecraft.world.entity.animal.equine;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.level.*;
public abstract class AbstractHorse extends Animal {
	protected boolean tamed;
	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }
	public boolean isTamed() { return tamed; }
}
