/*
 * Client-only entry point, loaded only on the client dist, that subscribes two listeners on the
 * mod bus. One binds the gem man menu type to its screen, so opening that menu on the client shows
 * a GemManScreen. The other registers one shared humanoid renderer for all three gem men and the
 * vanilla thrown-item renderer for the thrown emerald.
 */
package com.example.adventurer;

import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.entity.renderer.GemManRenderer;
import com.example.adventurer.screen.ModMenuTypes;
import com.example.adventurer.screen.custom.GemManScreen;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@Mod(value = "adventurer", dist = Dist.CLIENT)
public class AdventurerClient {
    public AdventurerClient(IEventBus modEventBus) {
        modEventBus.addListener(AdventurerClient::registerScreens);
        modEventBus.addListener(AdventurerClient::registerRenderers);
    }

    private static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.GEM_MAN_INVENTORY_MENU.get(), GemManScreen::new);
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // One renderer class serves every gem man because it derives the texture from the entity
        // type's key.
        event.registerEntityRenderer(ModEntities.BLUE_MAN.get(), GemManRenderer::new);
        event.registerEntityRenderer(ModEntities.RED_MAN.get(), GemManRenderer::new);
        event.registerEntityRenderer(ModEntities.GREEN_MAN.get(), GemManRenderer::new);
        event.registerEntityRenderer(ModEntities.THROWABLE_EMERALD.get(), ThrownItemRenderer::new);
    }
}
