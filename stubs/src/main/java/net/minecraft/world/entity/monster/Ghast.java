// Stand-in.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Ghast extends Mob implements Enemy {
	public Ghast(EntityType<? extends Ghast> type, Level level) { super(type, level); }
}
