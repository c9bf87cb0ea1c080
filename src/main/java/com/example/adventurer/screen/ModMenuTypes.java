/*
 * Registers the mod's menu types in a deferred register under the "adventurer" namespace. register
 * must be given the mod event bus so the entries are created during registry setup. After that,
 * GEM_MAN_INVENTORY_MENU's supplier yields the menu type that the gem man inventory screen is
 * opened with.
 */
package com.example.adventurer.screen;

import com.example.adventurer.screen.custom.GemManInventoryMenu;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    // 创建 MenuType 注册表 (类型为 MenuType<?>)
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister
            .create(Registries.MENU, "adventurer");

    // 注册宝石人物品栏界面类型
    // 使用 IContainerFactory 使得客户端可以直接通过 buffer 实例化 Menu
    public static final Supplier<MenuType<GemManInventoryMenu>> GEM_MAN_INVENTORY_MENU =
            MENUS.register("gem_man_inventory_menu", () -> IMenuTypeExtension.create(GemManInventoryMenu::new));

    /**
     * Attaches the deferred register to the bus; until this runs, none of the entries above exist
     * in the menu registry.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
