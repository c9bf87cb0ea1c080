// Stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Animal extends AgeableMob {
	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
	/**
	 * Empty builder here; the game's adds the standard mob attributes.
	 */
	public static AttributeSupplier.Builder createAnimalAttributes() { return new AttributeSupplier.Builder(); }
	public abstract boolean isFood(ItemStack stack);
	protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) { stack.consume(1, player); }
}
