package com.example.adventurer.entity.client;

/**
 * How a gem man holds its arms: read from the entity by the renderer and posed by the model.
 */
public enum GemManArmPose {
    DEFAULT,
    ATTACKING_WITH_MELEE_WEAPON,
    HOLD_SPEAR,
    ADMIRING_ITEM
}
