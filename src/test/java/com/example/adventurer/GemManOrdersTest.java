package com.example.adventurer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.entity.custom.AbstractGemMan;
import com.example.adventurer.entity.custom.AbstractGemMan.StatusType;
import com.example.adventurer.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.api.Test;

class GemManOrdersTest {
    private final GemManWorld world = new GemManWorld();

    static List<Object[]> gemMen() {
        return List.of(new Object[]{ModEntities.BLUE_MAN.get(), Items.DIAMOND},
                new Object[]{ModEntities.RED_MAN.get(), ModItems.RUBY.get()},
                new Object[]{ModEntities.GREEN_MAN.get(), Items.EMERALD});
    }

    @ParameterizedTest
    @MethodSource("gemMen")
    void itsGemTamesAndHealsItAndTheOwnersSneakUseCyclesItsOrders(EntityType<? extends AbstractGemMan> type, Item gem) {
        AbstractGemMan gemMan = world.spawn(type, 0, 0);
        ItemStack gems = world.give(gem, 64);
        gemMan.setTimeToRemainAngry(100);
        gemMan.mobInteract(world.player, InteractionHand.MAIN_HAND);
        assertEquals(64, gems.getCount(), "an angry gem man is not tamed");
        gemMan.setTimeToRemainAngry(0);
        for (int tries = 1; !gemMan.isTame(); tries++) {
            gemMan.mobInteract(world.player, InteractionHand.MAIN_HAND);
            assertEquals(64 - tries, gems.getCount());
            long hearts = world.level.particles.stream().filter(particle -> particle == ParticleTypes.HEART).count();
            assertEquals(gemMan.isTame() ? 7 : 0, hearts);
            assertEquals(7 * (tries - hearts / 7), world.level.particles.size() - hearts);
        }
        assertTrue(gemMan.isOwnedBy(world.player));

        int left = gems.getCount();
        gemMan.setHealth(10);
        gemMan.mobInteract(world.player, InteractionHand.MAIN_HAND);
        assertEquals(40, gemMan.getHealth());
        assertEquals(left - 1, gems.getCount());

        gemMan.setHealth(gemMan.getMaxHealth());
        world.player.setShiftKeyDown(true);
        gemMan.setPos(5.5, 64, 7.5);
        for (StatusType status : List.of(StatusType.PATROLLING, StatusType.STANDBY, StatusType.FOLLOWING)) {
            gemMan.mobInteract(world.player, InteractionHand.MAIN_HAND);
            assertEquals(status, gemMan.getCurrentStatus());
            assertEquals(status == StatusType.FOLLOWING ? BlockPos.ZERO : new BlockPos(5, 64, 7), gemMan.getOrderedPosition());
            assertEquals(Component.translatable(status.getKey()).withColor(gemMan.getStatusTextColor()), world.player.overlayMessage);
        }
        assertEquals(left - 1, gems.getCount(), "at full health the gem is not used");
    }

    @Test
    void spawnedGemMenAreArmedWithTheirGemsAndDropEverySlotAtOneInFive() {
        for (int i = 0; i < 10; i++) {
            AbstractGemMan blue = world.spawn(ModEntities.BLUE_MAN.get(), 0, 0);
            assertTrue(List.of(Items.AIR, Items.DIAMOND_SWORD, Items.DIAMOND_AXE, Items.DIAMOND_SPEAR, Items.DIAMOND_PICKAXE,
                    Items.DIAMOND_SHOVEL).contains(blue.getMainHandItem().getItem()));
            assertTrue(blue.getInventory().getItem(0).is(Items.DIAMOND) && blue.getInventory().getItem(0).getCount() <= 2);
            AbstractGemMan red = world.spawn(ModEntities.RED_MAN.get(), 0, 0);
            assertTrue(red.getMainHandItem().isEmpty() || ModItems.ITEMS.getEntries().stream()
                    .anyMatch(item -> item.get() == red.getMainHandItem().getItem() && item.getId().getPath().startsWith("ruby_")));
            assertTrue(red.getInventory().getItem(0).is(ModItems.RUBY) && red.getInventory().getItem(0).getCount() <= 3);
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                assertEquals(0.2F, blue.getDropChance(slot));
                assertEquals(0.2F, red.getDropChance(slot));
            }
        }
    }

    @Test
    void ordersAnchorAndInventorySurviveASaveAndTheInventoryDropsOnDeath() {
        AbstractGemMan blue = world.spawn(ModEntities.BLUE_MAN.get(), 3, 4);
        blue.tame(world.player);
        world.player.setShiftKeyDown(true);
        blue.mobInteract(world.player, InteractionHand.MAIN_HAND);
        blue.getInventory().setItem(3, new ItemStack(Items.EMERALD, 5));
        ValueOutput saved = new ValueOutput();
        blue.saveWithoutId(saved);
        AbstractGemMan loaded = ModEntities.BLUE_MAN.get().create(world.level);
        loaded.load(new ValueInput(saved.map));
        assertEquals(StatusType.PATROLLING, loaded.getCurrentStatus());
        assertEquals(new BlockPos(3, 64, 4), loaded.getOrderedPosition());
        assertEquals(blue.getInventory().toString(), loaded.getInventory().toString());
        saved.putIntArray("OrderedPosition", new int[]{3, 64});
        loaded.load(new ValueInput(saved.map));
        assertEquals(BlockPos.ZERO, loaded.getOrderedPosition());

        List<ItemStack> inventory = List.of(blue.getInventory().getItem(0), blue.getInventory().getItem(3));
        blue.hurt(blue.damageSources().mobAttack(world.player), 1000);
        assertFalse(blue.isAlive());
        List<ItemStack> drops = world.level.getEntitiesOfClass(ItemEntity.class, blue.getBoundingBox(), item -> true)
                .stream().map(ItemEntity::getItem).toList();
        assertTrue(drops.containsAll(inventory) && blue.getInventory().toString().equals("[]"));
    }
}
