/*
 * Per-frame data GemManRenderer copies from a gem man for GemManModel: its two arm poses and its
 * item use ticks, where duration minus remaining gives the ticks used so far.
 */
package com.example.adventurer.entity.renderer;

import com.example.adventurer.entity.client.GemManArmPose;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class AbstractGemRendererState extends HumanoidRenderState {
    public GemManArmPose armPose;
    public GemManArmPose offArmPose;
    public int useItemDuration;
    public int useItemRemainingTicks;
}
