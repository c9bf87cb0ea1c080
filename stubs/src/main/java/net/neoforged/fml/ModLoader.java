// NeoForge stand-in (see README).
package net.neoforged.fml;

import java.io.*;
import java.net.*;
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
        for (Class<?> modClass : modClasses()) {
            if (Arrays.asList(modClass.getAnnotation(Mod.class).dist()).contains(dist)) {
                modClass.getConstructor(IEventBus.class).newInstance(modBus);
            }
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        if (dist == Dist.CLIENT) { modBus.post(new RegisterMenuScreensEvent()); modBus.post(new EntityRenderersEvent.RegisterRenderers()); }
    }

    private static List<Class<?>> modClasses() throws Exception {
        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(file -> file.toString().endsWith(".class"))
                    .map(file -> root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'))
                    .map(ModLoader::loadClass).filter(type -> type.isAnnotationPresent(Mod.class)).toList();
        }
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name, false, ModLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
    }

    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT);
        ServerLevel level = new ServerLevel();
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            List<Identifier> ids = registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).toList();
            System.out.println(registry.key().location() + ": " + ids);
        }
        for (Identifier id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            Entity entity = BuiltInRegistries.ENTITY_TYPE.get(id).spawn(level, BlockPos.ZERO, EntitySpawnReason.COMMAND);
            if (entity instanceof Mob mob) {
                System.out.println("summoned " + mob.getType() + ": health " + mob.getHealth() + ", main hand " + mob.getMainHandItem()
                        + (mob instanceof InventoryCarrier carrier ? ", inventory " + carrier.getInventory() : ""));
            }
        }
    }
}
