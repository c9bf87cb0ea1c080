/*
 * Draws any gem man with GemManModel on the player model layer and a 0.5 shadow. Each frame,
 * extractRenderState fills the custom state after the humanoid fields, copying the arm poses and
 * item use timing. The texture path is built from the entity type's id.
 */
package com.example.adventurer.entity.renderer;

import com.example.adventurer.entity.client.GemManModel;
import com.example.adventurer.entity.custom.AbstractGemMan;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public class GemManRenderer extends HumanoidMobRenderer<AbstractGemMan, AbstractGemRendererState, GemManModel> {
    public GemManRenderer(EntityRendererProvider.Context context) {
        super(context, new GemManModel(context.bakeLayer(ModelLayers.PLAYER)), 0.5F);
    }

    @Override
    public AbstractGemRendererState createRenderState() {
        return new AbstractGemRendererState();
    }

    @Override
    public void extractRenderState(AbstractGemMan gemMan, AbstractGemRendererState state, float partialTick) {
        super.extractRenderState(gemMan, state, partialTick);
        state.armPose = gemMan.getArmPose();
        state.offArmPose = gemMan.getOffArmPose();
        // Use duration and remaining ticks are taken together so the model can work out how long
        // the item has been in use.
        state.useItemDuration = gemMan.getUseItem().getUseDuration(gemMan);
        state.useItemRemainingTicks = gemMan.getUseItemRemainingTicks();
    }

    @Override
    public Identifier getTextureLocation(AbstractGemRendererState state) {
        // For a type id ns:name this yields ns:textures/entity/name.png, so each gem man type
        // needs its own file at that path.
        Identifier type = EntityType.getKey(state.entityType);
        return Identifier.fromNamespaceAndPath(type.getNamespace(), "textures/entity/" + type.getPath() + ".png");
    }
}
