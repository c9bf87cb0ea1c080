/*
 * Reuses the humanoid model on the player layer and, after the standard humanoid pose is applied,
 * overrides arm angles from the render state. A held spear sets the right arm from
 * GemManAnimation, a melee attack raises it straight forward, and admiring an item lifts and turns
 * the left arm.
 */
package com.example.adventurer.entity.client;

import com.example.adventurer.entity.renderer.AbstractGemRendererState;
import com.example.adventurer.utils.GemManAnimation;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class GemManModel extends HumanoidModel<AbstractGemRendererState> {
    public GemManModel(ModelPart root) {
        super(root);
    }

    @Override
    public void setupAnim(AbstractGemRendererState state) {
        // super runs first so these overrides replace the default arm angles rather than being
        // replaced by them.
        super.setupAnim(state);
        if (state.armPose == GemManArmPose.HOLD_SPEAR) {
            this.rightArm.xRot = -GemManAnimation.holdRotationItem(20.0F, 90.0F, state);
        } else if (state.armPose == GemManArmPose.ATTACKING_WITH_MELEE_WEAPON) {
            // −π/2 on the x axis swings the arm up to horizontal, pointing ahead.
            this.rightArm.xRot = -(float) Math.PI / 2.0F;
        }
        if (state.offArmPose == GemManArmPose.ADMIRING_ITEM) {
            this.leftArm.xRot = -0.9F;
            this.leftArm.yRot = 0.5F;
        }
    }
}
