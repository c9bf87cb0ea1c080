/*
 * Poses a gem man reports each frame, which GemManModel turns into arm rotations.
 */
package com.example.adventurer.entity.client;

public enum GemManArmPose {
    DEFAULT,
    ATTACKING_WITH_MELEE_WEAPON,
    HOLD_SPEAR,
    ADMIRING_ITEM
}
