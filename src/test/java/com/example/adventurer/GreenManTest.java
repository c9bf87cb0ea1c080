package com.example.adventurer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.entity.custom.GreenManEntity;
import com.example.adventurer.entity.custom.ThrowableEmerald;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.sounds.ModSounds;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class GreenManTest {
    private final GemManWorld world = new GemManWorld();

    @Test
    void itThrowsEmeraldsThatHitForSixAndBreak() {
        GreenManEntity green = world.spawn(ModEntities.GREEN_MAN.get(), 0, 0);
        GemManWorld.Zombie zombie = world.spawn(GemManWorld.ZOMBIE, 5, 0);
        green.setTarget(zombie);
        AABB everywhere = new AABB(-100, -100, -100, 100, 300, 100);
        world.tick(1);
        assertEquals(1, world.level.getEntitiesOfClass(ThrowableEmerald.class, everywhere, emerald -> emerald.getOwner() == green).size());
        for (int tick = 0; tick < 10 && zombie.getHealth() == 20; tick++) world.tick(1);
        assertEquals(14, zombie.getHealth());
        assertSame(green, zombie.getLastHurtByMob());
        assertEquals(8, world.level.particles.stream().filter(particle -> particle instanceof ItemParticleOption option
                && option.item().is(ModItems.THROWABLE_EMERALD_ITEM)).count());
        assertTrue(world.level.sounds.contains(ModSounds.GEM_BREAK.get()));
        assertTrue(world.level.getEntitiesOfClass(ThrowableEmerald.class, everywhere, emerald -> true).isEmpty());
    }
}
