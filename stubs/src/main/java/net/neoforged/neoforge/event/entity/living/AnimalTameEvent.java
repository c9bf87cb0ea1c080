// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;
public class AnimalTameEvent extends Event implements ICancellableEvent {
	public AnimalTameEvent(Animal animal, Player tamer) { }
}
