package com.example.adventurer.entity.renderer;

import com.example.adventurer.entity.client.GemManArmPose;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

/**
 * Both arm poses and how far the held item's use has run.
 */
public class AbstractGemRendererState extends HumanoidRenderState {
    public GemManArmPose armPose = GemManArmPose.DEFAULT;
    public GemManArmPose offArmPose = GemManArmPose.DEFAULT;
    public int useItemDuration;
    public int useItemRemainingTicks;
}
