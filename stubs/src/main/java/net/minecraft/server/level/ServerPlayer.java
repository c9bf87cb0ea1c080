// Stand-in.
package net.minecraft.server.level;
import java.util.function.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
	private int containerCounter;
	public ServerPlayer(ServerLevel level) { super(level); }
	/**
	 * Unlike Minecraft, keeps any open menu and never wraps the counter.
	 */
	public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		extraData.accept(buffer);
		MenuScreens.create(containerMenu.getType(), containerCounter, getInventory(), buffer, provider.getDisplayName());
	}
}
