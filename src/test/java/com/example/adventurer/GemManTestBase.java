package com.example.adventurer;

import com.example.adventurer.entity.custom.AbstractGemMan;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * A level with one player, in a game that the loader stand-in has loaded the mod into once.
 */
abstract class GemManTestBase {
    static {
        try {
            ModLoader.load(Dist.CLIENT);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static final EntityType<Zombie> ZOMBIE = EntityType.Builder.of(Zombie::new, MobCategory.MONSTER).build(key("zombie"));
    static final EntityType<Creeper> CREEPER = EntityType.Builder.of(Creeper::new, MobCategory.MONSTER).build(key("creeper"));
    static final EntityType<ArmorStand> ARMOR_STAND = EntityType.Builder.of(ArmorStand::new, MobCategory.MISC).build(key("armor_stand"));
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);

    GemManTestBase() {
        player.setPos(0.5, 64, 3.5);
        level.addFreshEntity(player);
    }

    static ResourceKey<EntityType<?>> key(String name) {
        return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
    }

    <T extends Entity> T spawn(EntityType<T> type, int x, int z) {
        return type.spawn(level, new BlockPos(x, 64, z), EntitySpawnReason.COMMAND);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    void use(AbstractGemMan gemMan) {
        gemMan.mobInteract(player, InteractionHand.MAIN_HAND);
    }

    ItemStack give(Item item, int count) {
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item, count));
        return player.getMainHandItem();
    }

    static class Zombie extends PathfinderMob implements Enemy {
        Zombie(EntityType<? extends Zombie> type, Level level) {
            super(type, level);
        }
    }
}
