// Stand-in.
package net.neoforged.neoforge.event;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;
public class EventHooks {
	private static final IEventBus GAME_BUS = BusBuilder.builder().build();
	/**
	 * Ignores its arguments and posts to a private bus, not NeoForge's game bus.
	 */
	public static boolean onAnimalTame(Animal animal, Player tamer) { return GAME_BUS.post(new AnimalTameEvent()).isCanceled(); }
	public static class AnimalTameEvent extends Event implements ICancellableEvent { }
}
