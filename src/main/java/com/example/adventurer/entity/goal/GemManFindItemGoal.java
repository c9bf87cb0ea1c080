/*
 * Picks the nearest item entity within the mob's follow range that isWanted accepts, and sends the
 * mob there once in start. The goal only moves the mob; the pickup itself is left to the mob's
 * item pickup. It keeps running while the item stays wanted and, when followingTargetEvenIfNotSeen
 * is false, only until the path finishes. stop clears the target and halts navigation.
 */
package com.example.adventurer.entity.goal;

import com.example.adventurer.entity.custom.AbstractGemMan;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;

/**
 * Walks to the nearest dropped loved item that fits into the inventory, for the loot pickup to take.
 */
public class GemManFindItemGoal extends Goal {
    private final AbstractGemMan mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private final TagKey<Item> lovedItems;
    private ItemEntity target;

    public GemManFindItemGoal(AbstractGemMan mob, double speedModifier, boolean followingTargetEvenIfNotSeen, TagKey<Item> lovedItems) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.lovedItems = lovedItems;
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        // The search box is the mob's bounds grown by its follow range on every side, 24 blocks
        // for a green man.
        this.target = this.mob.level().getEntitiesOfClass(ItemEntity.class,
                        this.mob.getBoundingBox().inflate(this.mob.getAttributeValue(Attributes.FOLLOW_RANGE)), this::isWanted)
                .stream().min(Comparator.comparingDouble(this.mob::distanceTo)).orElse(null);
        return this.target != null;
    }

    @Override
    public boolean canContinueToUse() {
        // With the flag set, the goal holds on after the path finishes as long as the item is
        // alive, loved and fits, which keeps the mob from wandering off before pickup.
        return this.isWanted(this.target) && (this.followingTargetEvenIfNotSeen || !this.mob.getNavigation().isDone());
    }

    @Override
    public void start() {
        this.mob.getNavigation().moveTo(this.target, this.speedModifier);
    }

    @Override
    public void stop() {
        this.target = null;
        this.mob.getNavigation().stop();
    }

    private boolean isWanted(ItemEntity item) {
        // canAddItem rejects a loved item once the inventory has no room for it, so a full gem man
        // stops chasing.
        return item.isAlive() && item.getItem().is(this.lovedItems) && this.mob.getInventory().canAddItem(item.getItem());
    }
}
