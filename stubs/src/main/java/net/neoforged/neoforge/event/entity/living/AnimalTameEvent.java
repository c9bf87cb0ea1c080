// NeoForge stand-in (see README).
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public class AnimalTameEvent extends Event implements ICancellableEvent {
    private final Animal animal;
    private final Player tamer;
    public AnimalTameEvent(Animal animal, Player tamer) { this.animal = animal; this.tamer = tamer; }
    public Animal getAnimal() { return animal; }
    public Player getTamer() { return tamer; }
}
