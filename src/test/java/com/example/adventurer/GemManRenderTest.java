package com.example.adventurer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.entity.client.GemManArmPose;
import com.example.adventurer.entity.custom.AbstractGemMan;
import com.example.adventurer.entity.custom.BlueManEntity;
import com.example.adventurer.entity.custom.RedManEntity;
import com.example.adventurer.entity.renderer.AbstractGemRendererState;
import com.example.adventurer.entity.renderer.GemManRenderer;
import com.example.adventurer.utils.GemManAnimation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class GemManRenderTest {
    private final GemManWorld world = new GemManWorld();

    private GemManRenderer renderer(EntityType<?> type) {
        return (GemManRenderer) EntityRenderers.PROVIDERS.get(type).create(new EntityRendererProvider.Context());
    }

    @Test
    void theModelPosesItsArmsFromTheGemMansArmPoses() {
        BlueManEntity blue = world.spawn(ModEntities.BLUE_MAN.get(), 0, 0);
        GemManRenderer renderer = renderer(ModEntities.BLUE_MAN.get());
        AbstractGemRendererState idle = renderer.createRenderState(blue, 0.5F);
        assertEquals(GemManArmPose.DEFAULT, idle.offArmPose);
        assertNotNull(getClass().getResource("/assets/adventurer/" + renderer.getTextureLocation(idle).getPath()));

        blue.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SPEAR));
        blue.startUsingItem(InteractionHand.MAIN_HAND);
        world.tick(5);
        AbstractGemRendererState spear = renderer.createRenderState(blue, 0.5F);
        assertEquals(GemManArmPose.HOLD_SPEAR, spear.armPose);
        assertEquals(5, spear.useItemDuration - spear.useItemRemainingTicks);
        renderer.getModel().setupAnim(spear);
        assertEquals(-GemManAnimation.holdRotationItem(20.0F, 90.0F, spear), renderer.getModel().rightArm.xRot);

        RedManEntity red = world.spawn(ModEntities.RED_MAN.get(), 0, 0);
        red.setHealth(20);
        world.tick(1);
        AbstractGemRendererState drinking = renderer(ModEntities.RED_MAN.get()).createRenderState(red, 0.0F);
        assertEquals(GemManArmPose.ADMIRING_ITEM, drinking.offArmPose);
        AbstractGemMan green = world.spawn(ModEntities.GREEN_MAN.get(), 0, 0);
        assertEquals(GemManArmPose.DEFAULT, renderer(ModEntities.GREEN_MAN.get()).createRenderState(green, 0.0F).armPose);
    }
}
