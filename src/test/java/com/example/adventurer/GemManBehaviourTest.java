package com.example.adventurer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.adventurer.effect.ModEffects;
import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.entity.custom.AbstractGemMan;
import com.example.adventurer.entity.custom.BlueManEntity;
import com.example.adventurer.entity.custom.RedManEntity;
import com.example.adventurer.item.ModItems;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class GemManBehaviourTest {
    private final GemManWorld world = new GemManWorld();

    @Test
    void belowHalfHealthItDrinksAGemFromItsInventoryAndHeals() {
        BlueManEntity blue = world.spawn(ModEntities.BLUE_MAN.get(), 0, 0);
        blue.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.EMERALD));
        blue.getInventory().setItem(0, new ItemStack(Items.DIAMOND, 2));
        blue.setHealth(20);
        world.tick(1);
        assertTrue(blue.isDrinking() && blue.getItemBySlot(EquipmentSlot.OFFHAND).is(Items.DIAMOND));
        assertEquals(1, blue.getInventory().getItem(0).getCount());
        world.tick(63);
        assertEquals(50, blue.getHealth());
        assertTrue(!blue.isDrinking() && blue.getItemBySlot(EquipmentSlot.OFFHAND).is(Items.EMERALD));

        BlueManEntity noGems = world.spawn(ModEntities.BLUE_MAN.get(), 0, 0);
        noGems.getInventory().removeAllItems();
        noGems.setHealth(20);
        world.tick(70);
        assertTrue(!noGems.isDrinking() && noGems.getHealth() == 20);
    }

    @Test
    void aRedManBelowHalfHealthWithALiveTargetFrenziesThenWaits() {
        RedManEntity red = world.spawn(ModEntities.RED_MAN.get(), 0, 0);
        red.getInventory().removeAllItems();
        GemManWorld.Zombie zombie = world.spawn(GemManWorld.ZOMBIE, 6, 0);
        zombie.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1000);
        zombie.setHealth(1000);
        red.setTarget(zombie);
        red.setHealth(20);
        world.tick(1);
        assertEquals(160, red.getEffect(ModEffects.FRENZY_EFFECT).getDuration());
        assertEquals(7.5, red.getAttributeValue(Attributes.ATTACK_DAMAGE));
        world.tick(160);
        assertNull(red.getEffect(ModEffects.FRENZY_EFFECT));
        assertEquals(5, red.getAttributeValue(Attributes.ATTACK_DAMAGE));
        for (int tick = 161; tick < 300; tick++) {
            world.tick(1);
            assertNull(red.getEffect(ModEffects.FRENZY_EFFECT));
        }
        world.tick(2);
        assertTrue(red.getEffect(ModEffects.FRENZY_EFFECT) != null && zombie.getHealth() < 1000);
    }

    @Test
    void aFreshlySpawnedGemManWalksToItsLovedItemAndTakesIt() {
        BlueManEntity blue = world.spawn(ModEntities.BLUE_MAN.get(), 0, 0);
        int diamonds = blue.getInventory().getItem(0).getCount();
        ItemEntity diamond = new ItemEntity(world.level, 8.5, 64, 0.5, new ItemStack(Items.DIAMOND));
        ItemEntity emerald = new ItemEntity(world.level, -3.5, 64, 0.5, new ItemStack(Items.EMERALD));
        world.level.addFreshEntity(diamond);
        world.level.addFreshEntity(emerald);
        world.tick(40);
        assertFalse(diamond.isAlive());
        assertTrue(emerald.isAlive());
        assertEquals(diamonds + 1, blue.getInventory().getItem(0).getCount());
    }

    @Test
    void itTargetsHostilesOnPatrolOnlyAndStaysAngryAtAPlayerWhoHurtsIt() {
        AbstractGemMan gemMan = world.spawn(ModEntities.RED_MAN.get(), 0, 0);
        world.spawn(GemManWorld.CREEPER, 2, 0);
        GemManWorld.Zombie zombie = world.spawn(GemManWorld.ZOMBIE, 6, 0);
        world.tick(1);
        assertNull(gemMan.getTarget());
        gemMan.tame(world.player);
        world.player.setShiftKeyDown(true);
        gemMan.mobInteract(world.player, InteractionHand.MAIN_HAND);
        world.tick(1);
        assertSame(zombie, gemMan.getTarget());

        AbstractGemMan wild = world.spawn(ModEntities.BLUE_MAN.get(), 0, 20);
        world.player.doHurtTarget(world.level, wild);
        world.tick(2);
        assertSame(world.player, wild.getTarget());
        long anger = wild.getPersistentAngerEndTime() - world.level.getGameTime();
        assertTrue(wild.isAngryAt(world.player, world.level) && anger >= 398 && anger <= 780);
    }

    @Test
    void aTamedGemManDefendsItsOwnerButNotAgainstWhatWantsToAttackRefuses() {
        AbstractGemMan gemMan = world.spawn(ModEntities.GREEN_MAN.get(), 0, 0);
        gemMan.tame(world.player);
        world.player.doHurtTarget(world.level, world.spawn(GemManWorld.ARMOR_STAND, 0, 6));
        world.tick(1);
        for (LivingEntity attacker : List.of(world.spawn(ModEntities.BLUE_MAN.get(), 0, 6), world.spawn(GemManWorld.CREEPER, 0, 6))) {
            attacker.doHurtTarget(world.level, world.player);
            world.tick(1);
        }
        assertNull(gemMan.getTarget());
        GemManWorld.Zombie zombie = world.spawn(GemManWorld.ZOMBIE, 0, 6);
        zombie.doHurtTarget(world.level, world.player);
        world.tick(1);
        assertSame(zombie, gemMan.getTarget());
    }

    @Test
    void inStandbyItReturnsToItsAnchorAndOnPatrolItStaysNearIt() {
        AbstractGemMan gemMan = world.spawn(ModEntities.BLUE_MAN.get(), 10, 10);
        gemMan.tame(world.player);
        world.player.setShiftKeyDown(true);
        gemMan.mobInteract(world.player, InteractionHand.MAIN_HAND);
        Vec3 anchor = gemMan.getOrderedPosition().getBottomCenter();
        boolean strolled = false;
        for (int tick = 0; tick < 400; tick++) {
            world.tick(1);
            assertTrue(gemMan.position().distanceTo(anchor) <= 5 * Math.sqrt(2) + 0.01);
            strolled |= gemMan.position().distanceTo(anchor) > 1;
        }
        assertTrue(strolled);
        gemMan.mobInteract(world.player, InteractionHand.MAIN_HAND);
        gemMan.setPos(anchor.add(new Vec3(6, 0, 0)));
        world.tick(100);
        assertTrue(gemMan.position().distanceTo(gemMan.getOrderedPosition().getBottomCenter()) <= 1);
    }

    @Test
    void atHalfHealthABlueManRunsFromItsTarget() {
        BlueManEntity blue = world.spawn(ModEntities.BLUE_MAN.get(), 0, 0);
        GemManWorld.Zombie zombie = world.spawn(GemManWorld.ZOMBIE, 3, 0);
        blue.setTarget(zombie);
        blue.setHealth(25);
        world.tick(10);
        assertTrue(blue.distanceTo(zombie) > 5);
    }

    @Test
    void aRedManChargesWithItsSpearAndStopsUsingItWhenTheTargetIsGone() {
        RedManEntity red = world.spawn(ModEntities.RED_MAN.get(), 0, 0);
        red.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_SPEAR.get()));
        GemManWorld.Zombie zombie = world.spawn(GemManWorld.ZOMBIE, 6, 0);
        red.setTarget(zombie);
        world.tick(1);
        assertTrue(red.isUsingItem());
        world.tick(30);
        assertTrue(zombie.getHealth() < 20);
        zombie.discard();
        world.tick(1);
        assertFalse(red.isUsingItem());
    }
}
