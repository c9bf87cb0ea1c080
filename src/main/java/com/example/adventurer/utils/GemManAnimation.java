/*
 * Turns an entity's item-use progress into an arm rotation, in radians, for the gem renderer.
 */
package com.example.adventurer.utils;

import com.example.adventurer.entity.renderer.AbstractGemRendererState;

import net.minecraft.util.Mth;

public class GemManAnimation {
     public static float holdRotationItem(float maxUseTick, float maxAngle, AbstractGemRendererState state) {
        float useTicks = state.useItemDuration - state.useItemRemainingTicks ;
        float subTick = useTicks + state.partialTick;
        // For example, duration 72000 with 71990 ticks remaining gives 10 ticks; with a partial
        // tick of 0.5 that is 10.5/20 = 0.525, which times a 90-degree maximum is 47.25 degrees.
        float progress = Mth.clamp(subTick / maxUseTick, 0.0F, 1.0F);
        float angleDeg = progress * maxAngle;
        float step = 0.05F; // 角度按步长向下取整
        // The cast truncates toward zero, snapping to multiples of 0.05 degrees, so 47.27 becomes
        // 47.25.
        angleDeg = (int)(angleDeg / step) * step;
        return angleDeg * ((float) Math.PI / 180F);
    }
}
