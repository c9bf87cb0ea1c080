// Stand-in.
package net.neoforged.fml;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;
public class ModLoader {
	public static void load(Dist dist) throws Exception {
		IEventBus modBus = BusBuilder.builder().build();
		Path root = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
				Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."));
				Mod mod = type.getAnnotation(Mod.class);
				// Needs a public constructor taking only IEventBus, unlike NeoForge, which also
				// accepts ModContainer or Dist parameters.
				if (mod != null && Arrays.asList(mod.dist()).contains(dist)) type.getConstructor(IEventBus.class).newInstance(modBus);
			}
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES) modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		if (dist == Dist.CLIENT) { modBus.post(new RegisterMenuScreensEvent()); modBus.post(new EntityRenderersEvent.RegisterRenderers()); }
	}
	public static void main(String[] args) throws Exception {
		load(Dist.CLIENT);
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
			System.out.println(registry.key().location() + ": " + registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).toList());
		}
		ServerLevel level = new ServerLevel();
		for (Identifier id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
			if (BuiltInRegistries.ENTITY_TYPE.get(id).spawn(level, BlockPos.ZERO, EntitySpawnReason.COMMAND) instanceof Mob mob) {
				System.out.println("summoned " + id + ": health " + mob.getHealth() + ", main hand " + mob.getMainHandItem()
						+ (mob instanceof InventoryCarrier carrier ? ", inventory " + carrier.getInventory() : ""));
			}
		}
	}
}
