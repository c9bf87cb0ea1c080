/*
 * JUnit tests that load the mod for the client dist once, then give each test method's fresh
 * instance a new server level with a player at (0.5, 64, 3.5). Helpers spawn by command at y 64,
 * advance the level tick by tick, and make the player use a gem man with the main hand. The tests
 * cover registration, spawn rules, the inventory menu and screen, arm posing, taming and orders,
 * spawn equipment, saving, drinking, frenzy, item fetching, targeting, anchoring, fleeing, spear
 * charges and thrown emeralds. The level's recorded particles and sounds serve as evidence.
 */
package com.example.adventurer;

import static com.example.adventurer.entity.ModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.effect.ModEffects;
import com.example.adventurer.entity.client.GemManArmPose;
import com.example.adventurer.entity.custom.*;
import com.example.adventurer.entity.custom.AbstractGemMan.StatusType;
import com.example.adventurer.entity.renderer.*;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.screen.ModMenuTypes;
import com.example.adventurer.screen.custom.*;
import com.example.adventurer.sounds.ModSounds;
import com.example.adventurer.utils.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredRegister;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class AdventurerTest {
    /**
     * Test-only entity types are built without registration. The zombie uses the local Enemy class
     * below, so targeting filters treat it as hostile.
     */
    static final EntityType<Zombie> ZOMBIE = EntityType.Builder.of(Zombie::new, MobCategory.MONSTER).build(key("zombie"));
    static final EntityType<Creeper> CREEPER = EntityType.Builder.of(Creeper::new, MobCategory.MONSTER).build(key("creeper"));
    static final EntityType<ArmorStand> ARMOR_STAND = EntityType.Builder.of(ArmorStand::new, MobCategory.MISC).build(key("armor_stand"));
    /**
     * JUnit makes a new instance per test method, so every test gets its own level and player.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void loadTheMod() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    AdventurerTest() {
        // Added in the constructor so the player is in the level before any test spawns near it.
        player.setPos(0.5, 64, 3.5);
        level.addFreshEntity(player);
    }

    static ResourceKey<EntityType<?>> key(String name) {
        return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
    }

    <T extends Entity> T spawn(EntityType<T> type, int x, int z) {
        // The COMMAND reason keeps spawns independent of natural spawn rules, and every mob stands
        // at y 64.
        return type.spawn(level, new BlockPos(x, 64, z), EntitySpawnReason.COMMAND);
    }

    /**
     * Time passes only through level.tick(), so tick counts in tests are exact.
     */
    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    void use(AbstractGemMan gemMan) {
        gemMan.mobInteract(player, InteractionHand.MAIN_HAND);
    }

    /**
     * A PathfinderMob that implements Enemy and nothing more, enough for hostile filters that test
     * for Enemy.
     */
    static class Zombie extends PathfinderMob implements Enemy {
        Zombie(EntityType<? extends Zombie> type, Level level) {
            super(type, level);
        }
    }

    @Test
    void loadingBindsEveryHolderAndGivesTheGemMenTheirAttributes() {
        // Every holder in the six registers must resolve once loading has bound them.
        for (DeferredRegister<?> register : List.of(ENTITY_TYPE, ModMenuTypes.MENUS, ModSounds.SOUND_EVENT,
                ModItems.ITEMS, ModBlocks.BLOCKS, ModEffects.MOB_EFFECTS)) {
            register.getEntries().forEach(holder -> assertNotNull(holder.get()));
        }
        // Max health comes from the attribute builders: 50 for blue and red, 40 for green.
        assertEquals(50, spawn(BLUE_MAN.get(), 0, 0).getMaxHealth());
        assertEquals(50, spawn(RED_MAN.get(), 0, 0).getMaxHealth());
        assertEquals(40, spawn(GREEN_MAN.get(), 0, 0).getMaxHealth());
        // Every mod entity type, the thrown emerald included, has a renderer provider after client
        // loading.
        ENTITY_TYPE.getEntries().forEach(type -> assertTrue(EntityRenderers.PROVIDERS.containsKey(type.get())));
    }

    @Test
    void spawnRulesAreAnsweredThroughTheHost() {
        // Ruby ore sits under the origin and a diamond block on the origin, so the origin stands
        // on ruby ore and (0,1,0) stands on diamond.
        level.setBlockAndUpdate(BlockPos.ZERO.below(), ModBlocks.RUBY_ORE.get().defaultBlockState());
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.DIAMOND_BLOCK.defaultBlockState());
        for (EntityType<?> type : List.of(BLUE_MAN.get(), RED_MAN.get())) {
            for (BlockPos pos : List.of(BlockPos.ZERO, new BlockPos(0, 1, 0))) {
                // True is expected only for the red man at the origin and the blue man one block
                // above. Comparing pos to BlockPos.ZERO by identity works because the list holds
                // that very object.
                assertEquals(type == (pos == BlockPos.ZERO ? RED_MAN : BLUE_MAN).get(), SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, pos, level.random));
            }
        }
    }

    @Test
    void helpersDoAsTheirCommentsSay() {
        // "indirectMagic" counts as magic damage while "Magic" and "fall" do not, and null throws.
        assertTrue(ModTags.isMagicDamage("indirectMagic") && !ModTags.isMagicDamage("Magic") && !ModTags.isMagicDamage("fall"));
        assertThrows(NullPointerException.class, () -> ModTags.isMagicDamage(null));
        assertEquals(0xFF31FF6D, ModColors.EMERALD_GREEN.getArgb());
    }

    @Test
    void theOwnersUseOpensTheInventoryMenuAndItsScreen() {
        // Taming it to another player first shows that only the owner's use opens the menu.
        AbstractGemMan gemMan = spawn(BLUE_MAN.get(), 0, 0);
        gemMan.tame(new ServerPlayer(level));
        use(gemMan);
        assertNull(player.containerMenu, "a stranger's use opens nothing");
        gemMan.tame(player);
        use(gemMan);
        GemManInventoryMenu menu = (GemManInventoryMenu) player.containerMenu;
        GemManScreen screen = (GemManScreen) Minecraft.getInstance().screen;
        // The client screen gets its own menu instance, tied to the same gem man.
        assertTrue(menu.gemMan == gemMan && screen.getMenu() != menu && screen.getMenu().gemMan == gemMan);

        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0.0F);
        // The expected draw order is background texture, the gem man, its name, the inventory
        // label, the colored status, and the anchor text, which reads pos_null while following.
        assertEquals(List.of(Identifier.fromNamespaceAndPath("adventurer", "textures/gui/gem_man/gem_man_inventory_menu.png"), gemMan,
                Component.translatable("entity.adventurer.blue_man"), Component.translatable("container.inventory"),
                Component.translatable("entity.adventurer.gem_man.status.following").withColor(gemMan.getStatusTextColor()),
                Component.translatable("entity.adventurer.gem_man.status.pos_null")), graphics.drawn);

        String diamonds = gemMan.getInventory().getItem(0).toString();
        // Moving slot 0 sends its stack into the player's slots from the end, so it lands in
        // hotbar index 8.
        menu.quickMoveStack(player, 0);
        assertTrue(gemMan.getInventory().getItem(0).isEmpty());
        assertEquals(diamonds, player.getInventory().getItem(8).toString());
        player.getInventory().setItem(8, new ItemStack(Items.EMERALD, 3));
        // The last menu slot is hotbar index 8, so the three emeralds go into the gem man's first
        // slot, now empty.
        menu.quickMoveStack(player, menu.slots.size() - 1);
        assertEquals(3, gemMan.getInventory().getItem(0).getCount());
        // The gem man stands 3 blocks from the player, inside the 8-block limit.
        assertTrue(menu.stillValid(player));
    }

    private GemManRenderer renderer(EntityType<?> type) {
        // The provider is looked up by entity type and built with a plain context.
        return (GemManRenderer) EntityRenderers.PROVIDERS.get(type).create(new EntityRendererProvider.Context());
    }

    @Test
    void theModelPosesItsArmsFromTheGemMansArmPoses() {
        BlueManEntity blue = spawn(BLUE_MAN.get(), 0, 0);
        GemManRenderer renderer = renderer(BLUE_MAN.get());
        // 0.5 is the partial tick. With nothing in hand the off-arm pose is DEFAULT, and the
        // texture file must exist under the assets folder.
        AbstractGemRendererState idle = renderer.createRenderState(blue, 0.5F);
        assertEquals(GemManArmPose.DEFAULT, idle.offArmPose);
        assertNotNull(getClass().getResource("/assets/adventurer/" + renderer.getTextureLocation(idle).getPath()));

        blue.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SPEAR));
        blue.startUsingItem(InteractionHand.MAIN_HAND);
        // Five ticks of using the spear show up as duration minus remaining = 5.
        tick(5);
        AbstractGemRendererState spear = renderer.createRenderState(blue, 0.5F);
        assertEquals(GemManArmPose.HOLD_SPEAR, spear.armPose);
        assertEquals(5, spear.useItemDuration - spear.useItemRemainingTicks);
        renderer.getModel().setupAnim(spear);
        // The model's right arm must match the negated angle from holdRotationItem for the same
        // state.
        assertEquals(-GemManAnimation.holdRotationItem(20.0F, 90.0F, spear), renderer.getModel().rightArm.xRot);

        RedManEntity red = spawn(RED_MAN.get(), 0, 0);
        // 20 of 50 health is below half, and after one tick the red man's off arm is expected to
        // admire an item.
        red.setHealth(20);
        tick(1);
        assertEquals(GemManArmPose.ADMIRING_ITEM, renderer(RED_MAN.get()).createRenderState(red, 0.0F).offArmPose);
    }

    /**
     * Each gem man type is paired with the gem that tames and heals it.
     */
    static List<Object[]> gemMen() {
        return List.of(new Object[]{BLUE_MAN.get(), Items.DIAMOND}, new Object[]{RED_MAN.get(), ModItems.RUBY.get()},
                new Object[]{GREEN_MAN.get(), Items.EMERALD});
    }

    @ParameterizedTest
    @MethodSource("gemMen")
    void itsGemTamesAndHealsItAndTheOwnersSneakUseCyclesItsOrders(EntityType<? extends AbstractGemMan> type, Item gem) {
        AbstractGemMan gemMan = spawn(type, 0, 0);
        ItemStack gems = new ItemStack(gem, 64);
        player.setItemSlot(EquipmentSlot.MAINHAND, gems);
        // While angry, the use consumes nothing, so the count stays at 64.
        gemMan.setTimeToRemainAngry(100);
        use(gemMan);
        assertEquals(64, gems.getCount());
        gemMan.setTimeToRemainAngry(0);
        while (!gemMan.isTame()) use(gemMan);
        // Each try spends one gem, so this counts every attempt, including the one that tamed it.
        int tries = 64 - gems.getCount();
        // Each failed try leaves seven smoke particles before the first heart, so hearts start at
        // index 7 × (tries − 1).
        assertTrue(gemMan.isOwnedBy(player) && level.particles.indexOf(ParticleTypes.HEART) == 7 * (tries - 1), "one gem a try");
        gemMan.setHealth(10);
        use(gemMan);
        // Healing 30 from 10 gives 40 for every type, within even the green man's 40 max, and
        // costs one more gem.
        assertTrue(gemMan.getHealth() == 40 && gems.getCount() == 63 - tries);

        // Full health keeps the gem use from healing, so each sneak-use cycles the order instead.
        gemMan.setHealth(gemMan.getMaxHealth());
        player.setShiftKeyDown(true);
        gemMan.setPos(5.5, 64, 7.5);
        for (StatusType status : List.of(StatusType.PATROLLING, StatusType.STANDBY, StatusType.FOLLOWING)) {
            use(gemMan);
            assertEquals(status, gemMan.getCurrentStatus());
            // Standing at (5.5, 64, 7.5) anchors at block (5, 64, 7) for patrol and standby, and
            // following resets the anchor to the origin.
            assertEquals(status == StatusType.FOLLOWING ? BlockPos.ZERO : new BlockPos(5, 64, 7), gemMan.getOrderedPosition());
            assertEquals(Component.translatable(status.getKey()).withColor(gemMan.getStatusTextColor()), player.overlayMessage);
        }
        // Cycling orders consumes no gems.
        assertEquals(63 - tries, gems.getCount());
    }

    @Test
    void spawnedGemMenHoldTheirGemsAndDropEverySlotAtOneInFive() {
        // Ten spawns give the random equipment a chance to vary.
        for (int i = 0; i < 10; i++) {
            AbstractGemMan blue = spawn(BLUE_MAN.get(), 0, 0), red = spawn(RED_MAN.get(), 0, 0);
            // The main hand is either empty or holds one item whose id starts with the gem's name.
            // The inventory holds a single stack of one to two diamonds or one to three rubies.
            assertTrue(blue.getMainHandItem().toString().matches("0 minecraft:air|1 minecraft:diamond_.*"));
            assertTrue(red.getMainHandItem().toString().matches("0 minecraft:air|1 adventurer:ruby_.*"));
            assertTrue(blue.getInventory().toString().matches("\\[[12] minecraft:diamond]"));
            assertTrue(red.getInventory().toString().matches("\\[[123] adventurer:ruby]"));
            // Every equipment slot drops with chance 0.2, one in five.
            for (EquipmentSlot slot : EquipmentSlot.values()) assertTrue(blue.getDropChance(slot) == 0.2F && red.getDropChance(slot) == 0.2F);
        }
    }

    @Test
    void ordersAnchorAndInventorySurviveASaveAndTheInventoryDropsOnDeath() {
        AbstractGemMan blue = spawn(BLUE_MAN.get(), 3, 4);
        blue.tame(player);
        player.setShiftKeyDown(true);
        // One sneak-use by the owner puts it on patrol, anchored at its spawn block (3, 64, 4).
        use(blue);
        blue.getInventory().setItem(3, new ItemStack(Items.EMERALD, 5));
        ValueOutput saved = new ValueOutput();
        blue.saveWithoutId(saved);
        AbstractGemMan loaded = BLUE_MAN.get().create(level);
        loaded.load(new ValueInput(saved.map));
        assertEquals(StatusType.PATROLLING, loaded.getCurrentStatus());
        // Order, anchor and inventory all come back after a save and load; the inventory is
        // compared by its string form.
        assertEquals("3, 64, 4" + blue.getInventory(), loaded.getCurrentOrderedPosition() + loaded.getInventory());
        // A two-element position array is malformed, and loading it leaves the anchor at the
        // origin.
        saved.putIntArray("OrderedPosition", new int[]{3, 64});
        loaded.load(new ValueInput(saved.map));
        assertEquals(BlockPos.ZERO, loaded.getOrderedPosition());

        List<ItemStack> inventory = List.of(blue.getInventory().getItem(0), blue.getInventory().getItem(3));
        // 1000 damage kills outright, and both stored stacks must be among the dropped items.
        blue.hurt(blue.damageSources().mobAttack(player), 1000);
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, blue.getBoundingBox(), item -> true).stream()
                .map(ItemEntity::getItem).toList().containsAll(inventory));
    }

    @Test
    void belowHalfHealthItDrinksAGemFromItsInventoryAndHeals() {
        BlueManEntity blue = spawn(BLUE_MAN.get(), 0, 0);
        // The offhand emerald lets the test check that the held item is swapped out for the drink
        // and then put back.
        blue.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.EMERALD));
        blue.getInventory().setItem(0, new ItemStack(Items.DIAMOND, 2));
        blue.setHealth(20);
        tick(1);
        // After one tick at 20 of 50 health it drinks a diamond taken from its inventory, leaving
        // one.
        assertTrue(blue.isDrinking() && blue.getItemBySlot(EquipmentSlot.OFFHAND).is(Items.DIAMOND) && blue.getInventory().getItem(0).getCount() == 1);
        tick(63);
        // 64 ticks in all restore full health and the original offhand item.
        assertTrue(blue.getHealth() == 50 && !blue.isDrinking() && blue.getItemBySlot(EquipmentSlot.OFFHAND).is(Items.EMERALD));
        blue.getInventory().removeAllItems();
        blue.setHealth(20);
        tick(70);
        // With an empty inventory it has nothing to drink, so health stays at 20.
        assertEquals(20, blue.getHealth(), "without a diamond it doesn't drink");
    }

    @Test
    void aRedManBelowHalfHealthWithALiveTargetFrenziesThenWaits() {
        RedManEntity red = spawn(RED_MAN.get(), 0, 0);
        // Emptying the inventory keeps it from drinking gems instead of frenzying.
        red.getInventory().removeAllItems();
        Zombie zombie = spawn(ZOMBIE, 6, 0);
        red.setTarget(zombie);
        red.setHealth(20);
        tick(1);
        // Frenzy lasts 160 ticks and lifts attack damage from 5 to 7.5.
        assertEquals(160, red.getEffect(ModEffects.FRENZY_EFFECT).getDuration());
        assertEquals(7.5, red.getAttributeValue(Attributes.ATTACK_DAMAGE));
        tick(160);
        assertEquals(5, red.getAttributeValue(Attributes.ATTACK_DAMAGE));
        // The loop variable named tick does not hide the tick method, since Java keeps the two
        // apart. The effect stays off through tick 299 and returns within two more ticks.
        for (int tick = 161; tick < 300; tick++, tick(1)) assertNull(red.getEffect(ModEffects.FRENZY_EFFECT));
        tick(2);
        assertNotNull(red.getEffect(ModEffects.FRENZY_EFFECT));
    }

    @Test
    void aFreshlySpawnedGemManWalksToItsLovedItemAndTakesIt() {
        BlueManEntity blue = spawn(BLUE_MAN.get(), 0, 0);
        // This is the diamond count before fetching; a blue man wants diamonds, not emeralds.
        int diamonds = blue.getInventory().getItem(0).getCount();
        ItemEntity diamond = new ItemEntity(level, 8.5, 64, 0.5, new ItemStack(Items.DIAMOND));
        ItemEntity emerald = new ItemEntity(level, -3.5, 64, 0.5, new ItemStack(Items.EMERALD));
        level.addFreshEntity(diamond);
        level.addFreshEntity(emerald);
        tick(40);
        // Within 40 ticks the diamond 8 blocks east is taken into slot 0, while the emerald 4
        // blocks west is left.
        assertTrue(!diamond.isAlive() && emerald.isAlive() && blue.getInventory().getItem(0).getCount() == diamonds + 1);
    }

    @Test
    void itTargetsHostilesOnPatrolStaysAngryAtAPlayerWhoHurtsItAndDefendsItsOwnerAsWantsToAttackAllows() {
        AbstractGemMan gemMan = spawn(RED_MAN.get(), 0, 0);
        spawn(CREEPER, 2, 0);
        Zombie zombie = spawn(ZOMBIE, 6, 0);
        tick(1);
        // A wild gem man ignores the nearby zombie and creeper.
        assertNull(gemMan.getTarget());
        gemMan.tame(player);
        player.setShiftKeyDown(true);
        use(gemMan);
        tick(1);
        // Once tamed and on patrol it targets the zombie, still passing over the nearer creeper.
        assertSame(zombie, gemMan.getTarget());

        AbstractGemMan wild = spawn(BLUE_MAN.get(), 0, 20);
        player.doHurtTarget(level, wild);
        tick(2);
        long anger = wild.getPersistentAngerEndTime() - level.getGameTime();
        // Two ticks after being hit, the wild gem man targets the player with 398 to 780 ticks of
        // anger left.
        assertTrue(wild.getTarget() == player && wild.isAngryAt(player, level) && anger >= 398 && anger <= 780);

        gemMan = spawn(GREEN_MAN.get(), 0, 0);
        gemMan.tame(player);
        // The owner hitting an armor stand, and then a gem man and a creeper hitting the owner,
        // must all leave the green man without a target.
        player.doHurtTarget(level, spawn(ARMOR_STAND, 0, 6));
        tick(1);
        for (LivingEntity attacker : List.of(spawn(BLUE_MAN.get(), 0, 6), spawn(CREEPER, 0, 6))) {
            attacker.doHurtTarget(level, player);
            tick(1);
        }
        assertNull(gemMan.getTarget());
        zombie = spawn(ZOMBIE, 0, 6);
        zombie.doHurtTarget(level, player);
        tick(1);
        // A zombie that hits the owner becomes the target.
        assertSame(zombie, gemMan.getTarget());
    }

    @Test
    void inStandbyItReturnsToItsAnchorAndOnPatrolItStaysNearIt() {
        AbstractGemMan gemMan = spawn(BLUE_MAN.get(), 10, 10);
        gemMan.tame(player);
        player.setShiftKeyDown(true);
        // The sneak-use puts it on patrol, anchored at (10, 64, 10).
        use(gemMan);
        Vec3 anchor = gemMan.getOrderedPosition().getBottomCenter();
        double farthest = 0;
        for (int tick = 0; tick < 400; tick++, tick(1)) farthest = Math.max(farthest, gemMan.position().distanceTo(anchor));
        // Over 400 ticks it wanders more than a block but never past the 5√2 stroll bound.
        assertTrue(farthest > 1 && farthest <= 5 * Math.sqrt(2) + 0.01);
        // From patrol, this use switches to standby and re-anchors at the current block, which is
        // why the anchor is read again below.
        use(gemMan);
        gemMan.setPos(anchor.add(new Vec3(6, 0, 0)));
        tick(100);
        // Pushed 6 blocks off, it walks back to within a block in 100 ticks.
        assertTrue(gemMan.position().distanceTo(gemMan.getOrderedPosition().getBottomCenter()) <= 1);
    }

    @Test
    void atHalfHealthABlueManRunsFromItsTarget() {
        BlueManEntity blue = spawn(BLUE_MAN.get(), 0, 0);
        Zombie zombie = spawn(ZOMBIE, 3, 0);
        blue.setTarget(zombie);
        // 25 of 50 is exactly half, which is enough for the inclusive flee check.
        blue.setHealth(25);
        tick(10);
        // Three blocks apart at the start, more than five after ten ticks.
        assertTrue(blue.distanceTo(zombie) > 5);
    }

    @Test
    void aRedManChargesWithItsSpearAndStopsUsingItWhenTheTargetIsGone() {
        RedManEntity red = spawn(RED_MAN.get(), 0, 0);
        red.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_SPEAR.get()));
        Zombie zombie = spawn(ZOMBIE, 6, 0);
        red.setTarget(zombie);
        tick(30);
        // Within 30 ticks it is charging with the spear in use and has hurt the zombie from its
        // full 20 health.
        assertTrue(red.isUsingItem() && zombie.getHealth() < 20);
        zombie.discard();
        tick(1);
        // Discarding the target ends the spear goal, which stops the use.
        assertFalse(red.isUsingItem());
    }

    @Test
    void aGreenManThrowsEmeraldsThatHitForSixAndBreak() {
        GreenManEntity green = spawn(GREEN_MAN.get(), 0, 0);
        Zombie zombie = spawn(ZOMBIE, 5, 0);
        green.setTarget(zombie);
        AABB everywhere = new AABB(-100, -100, -100, 100, 300, 100);
        // Ticks until the first hit or for ten ticks, whichever comes first.
        for (int tick = 0; tick < 10 && zombie.getHealth() == 20; tick++) tick(1);
        // One emerald hit takes 6 of the zombie's 20 health and is credited to the green man, and
        // the break sound plays.
        assertTrue(zombie.getHealth() == 14 && zombie.getLastHurtByMob() == green && level.sounds.contains(ModSounds.GEM_BREAK.get()));
        // The breaking emerald leaves eight item particles of its own item.
        assertEquals(8, level.particles.stream().filter(particle -> particle instanceof ItemParticleOption option
                && option.item().is(ModItems.THROWABLE_EMERALD_ITEM)).count());
        // No thrown emerald remains anywhere in the level once it has hit.
        assertTrue(level.getEntitiesOfClass(ThrowableEmerald.class, everywhere, emerald -> true).isEmpty());
    }
}
