/*
 * A tamable neutral gem-man mob that spawns on ruby blocks, fights with ruby tools, keeps rubies
 * in an inventory and heals itself by drinking one when its health rate drops below half. On the
 * server, each aiStep runs startDrinking, then finishDrinking, then updateFrenzy before the
 * superclass step. Drinking swaps a ruby into the offhand for 64 ticks and then puts the earlier
 * offhand item back. Owners cycle sit and patrol modes by sneak-interacting, and only patrol mode
 * lets it hunt hostile mobs. The synced DATA_USING_ITEM flag lets clients pick the offhand arm
 * pose.
 */
package com.example.adventurer.entity.custom;

import com.example.adventurer.block.ModBlocks;
import com.example.adventurer.effect.ModEffects;
import com.example.adventurer.entity.client.GemManArmPose;
import com.example.adventurer.entity.goal.GemManFindItemGoal;
import com.example.adventurer.entity.goal.GemManRandomStrollGoal;
import com.example.adventurer.entity.goal.GemManSitGoal;
import com.example.adventurer.entity.goal.GemManSpearUseGoal;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.utils.ModColors;
import com.example.adventurer.utils.ModTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.VisibleForDebug;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.EventHooks;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.Nullable;

public class RedManEntity extends AbstractGemMan implements NeutralMob {

    /**
     * Ticks left in the current ruby drink; 0 means not drinking. startDrinking sets it to 64 and
     * finishDrinking counts it down.
     */
    protected int drinkingTime = 0;
    /**
     * Offhand item held before a ruby was swapped in, put back when the drink completes.
     */
    protected ItemStack offhandBackup = ItemStack.EMPTY;

    // Timer to pace the Frenzy so it doesn't spam the effect every tick
    private int frenzyCooldown = 0;
    private static final int FRENZY_INTERVAL = 300; // 15 Seconds

    public RedManEntity(EntityType<? extends RedManEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Registers the drinking flag with default false; setUsingItem and isDrinking depend on
        // this entry existing.
        builder.define(DATA_USING_ITEM, false);
    }

    /**
     * Lower numbers win, so the spear goal at 1 pre-empts plain melee at 2. Target goals defend
     * the owner first, then retaliate and alert other AbstractGemMan mobs, and only then look for
     * hostile mobs or angered players.
     */
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new GemManSpearUseGoal<>(this, 1, 1, 10, 2));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
        this.goalSelector.addGoal(3, new GemManOpenDoorGoal(this));
        this.goalSelector.addGoal(3, new GemManFindItemGoal(this, 1.0, true, ModTags.RED_MAN_LOVED));
        this.goalSelector.addGoal(4, new FollowOwnerGoal(this, 1.0, 8.0F, 3.0F));
        this.goalSelector.addGoal(5, new GemManRandomStrollGoal(this, 0.6, 80, this.getOrderedPosition()));
        this.goalSelector.addGoal(5, new GemManSitGoal(this, 0.6, 40, this.getOrderedPosition()));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Mob.class, 8.0F));

        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        this.targetSelector.addGoal(3, (new HurtByTargetGoal(this, AbstractGemMan.class)).setAlertOthers());
        // Hostile mobs other than creepers and ghasts are picked only while ordered to patrol, so
        // a following companion does not seek out monsters; it rescans every 10 ticks and needs
        // line of sight.
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(
                this,
                Mob.class,
                10,
                true,
                true,
                (livingEntity, server) -> livingEntity instanceof Enemy && !(livingEntity instanceof Creeper) && !(livingEntity instanceof Ghast) && this.isOrderedToPatrol()
        ));
        // Players are targeted only through NeutralMob anger, via isAngryAt.
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::isAngryAt));
        this.targetSelector.addGoal(5, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    /**
     * Starts from animal defaults; SCALE 1.4 draws and sizes the mob 40 percent larger.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 50.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.34D)
                .add(Attributes.ARMOR, 8.0D)
                .add(Attributes.ARMOR_TOUGHNESS, 2.0D)
                .add(Attributes.ATTACK_DAMAGE, 5.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.6D)
                .add(Attributes.SCALE, 1.4)
                .add(Attributes.FOLLOW_RANGE, 24.0D);
    }

    @Override
    protected void actuallyHurt(ServerLevel serverLevel, DamageSource damageSource, float damageAmount) {
        super.actuallyHurt(serverLevel, damageSource, damageAmount);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Tamed: a ruby heals 30 only when health is below max and uses up the player's item. Any
        // other interaction goes to the superclass, and a sneaking owner whose interaction was not
        // consumed cycles the mode instead.
        ItemStack itemStack = player.getItemInHand(hand);

        if (this.isTame()) {
            if (itemStack.is(ModItems.RUBY) && this.getHealth() < this.getMaxHealth()){
                this.heal(30);
                this.playSound(SoundEvents.AMETHYST_BLOCK_PLACE, 2.0F, 1.5F);
                usePlayerItem(player, hand, itemStack);
                return InteractionResult.SUCCESS;
            }
            InteractionResult interactionResult = super.mobInteract(player, hand);
            if (!interactionResult.consumesAction() && this.isOwnedBy(player)) {
                if (player.isSecondaryUseActive()) {
                    return this.handleModeCycle(player);
                } else {
                    return interactionResult;
                }
            } else {
                return interactionResult;
            }
        } else {
            // Server only. The ruby is consumed before the 50 percent roll in tryToTame, so a
            // failed attempt still costs one ruby; on the client, and for an angry mob, control
            // falls through to super.
            if (!this.level().isClientSide() && itemStack.is(ModItems.RUBY) && !this.isAngry()){
                itemStack.consume(1, player);
                this.tryToTame(player);
                return InteractionResult.SUCCESS_SERVER;
            }

            return super.mobInteract(player, hand);
        }
    }

    /**
     * Cycle: neither flag → sit and patrol at the current block → sit only at the current block →
     * neither, with the ordered position reset to BlockPos.ZERO. Any other state (patrol without
     * sit) just clears both flags. The resulting status is shown in the owner's action bar.
     */
    @Override
    protected InteractionResult handleModeCycle(Player player) {
        boolean isSitting = this.isOrderedToSit();
        boolean isPatrolling = this.isOrderedToPatrol();

        if (!isSitting && !isPatrolling) {
            this.setOrderedToSit(true);
            this.setOrderedToPatrol(true);
            this.setOrderedPosition(this.blockPosition());
            this.setTarget(null);
            this.navigation.stop();
        } else if (isSitting && isPatrolling) {
            this.setOrderedToSit(true);
            this.setOrderedToPatrol(false);
            this.setOrderedPosition(this.blockPosition());
            this.setTarget(null);
            this.navigation.stop();
        } else if (isSitting && !isPatrolling) {
            this.setOrderedToSit(false);
            this.setOrderedToPatrol(false);
            this.jumping = false;
            this.setTarget(null);
            this.navigation.stop();
            this.setOrderedPosition(BlockPos.ZERO);
        } else {
            this.setOrderedToSit(false);
            this.setOrderedToPatrol(false);
        }

        player.displayClientMessage(Component.translatable(this.getCurrentStatus().getKey()).withColor(this.getStatusTextColor()), true);

        return InteractionResult.SUCCESS;
    }

    protected void tryToTame(Player player) {
        // && short-circuits, so the NeoForge tame event fires only on a winning roll; a true
        // result means the event was cancelled and counts as failure. Events 7 and 6 are the
        // vanilla taming heart and smoke particles on clients.
        if (random.nextInt(2) == 0 && !EventHooks.onAnimalTame(this, player)) {
            tame(player);
            this.navigation.stop();
            this.setTarget(null);
            this.setOrderedToSit(false);
            this.level().broadcastEntityEvent(this, (byte)7);
        } else {
            this.level().broadcastEntityEvent(this, (byte)6);
        }
    }

    /**
     * Never attacks other gem men, creepers, ghasts, armor stands or tamed horses. Wolves count
     * only if untamed or owned by someone else, and other tamables only if untamed. For example,
     * the owner's own tamed wolf gives false, while a stranger's tamed wolf gives true.
     */
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        if (target instanceof AbstractGemMan) {
            return false;
        } else if (!(target instanceof Creeper) && !(target instanceof Ghast) && !(target instanceof ArmorStand)) {
            if (target instanceof Wolf wolf) {
                return !wolf.isTame() || wolf.getOwner() != owner;
            } else if (target instanceof AbstractHorse horse && horse.isTamed()) {
                return false;
            } else if (target instanceof TamableAnimal tamableAnimal) {
                return !tamableAnimal.isTame();
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public boolean canBreatheUnderwater() {
        return true;
    }

    public boolean isPushedByFluid() {
        return false;
    }

    protected int getBaseExperienceReward(ServerLevel serverLevel) {
        return 0;
    }

    /**
     * Rolls 0–9: 0–2 sword (30%), 3–6 axe (40%), and 7, 8 and 9 give spear, pickaxe and shovel at
     * 10% each, so the main hand is always filled. Then 1–3 rubies (nextInt(3)+1) go to the
     * inventory.
     */
    protected void populateDefaultEquipmentSlots(RandomSource randomSource, DifficultyInstance difficultyInstance) {
        int rand = randomSource.nextInt(10);
        if (rand <= 2) {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_SWORD.get()));
        } else if (rand <= 6) {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_AXE.get()));
        } else if (rand == 7) {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_SPEAR.get()));
        } else if (rand == 8) {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_PICKAXE.get()));
        } else if (rand == 9) {
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.RUBY_SHOVEL.get()));
        }
        this.addToInventory(new ItemStack(ModItems.RUBY.get(), randomSource.nextInt(3)+1));
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor serverLevelAccessor, DifficultyInstance difficultyInstance, EntitySpawnReason reason, @Nullable SpawnGroupData spawnGroupData) {
        // Equipment is set after the superclass and then enchanted. The 0.2 drop chance is applied
        // to every slot last, so it overrides any earlier drop chances.
        SpawnGroupData resultSpawnData = super.finalizeSpawn(serverLevelAccessor, difficultyInstance, reason, spawnGroupData);
        RandomSource randomsource = serverLevelAccessor.getRandom();
        this.populateDefaultEquipmentSlots(randomsource, difficultyInstance);
        this.populateDefaultEquipmentEnchantments(serverLevelAccessor, randomsource, difficultyInstance);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            this.setDropChance(slot, 0.2F);
        }
        return resultSpawnData;
    }

    public static boolean checkRedManSpawnRules(EntityType<RedManEntity> entityType, LevelAccessor levelAccessor, EntitySpawnReason entitySpawnReason, BlockPos blockPos, RandomSource randomSource) {
        // The only rule is that the block directly below is ruby block, ruby ore or deepslate ruby
        // ore; light and difficulty are not checked.
        return levelAccessor.getBlockState(blockPos.below()).is(ModBlocks.RUBY_BLOCK) || levelAccessor.getBlockState(blockPos.below()).is(ModBlocks.RUBY_ORE) || levelAccessor.getBlockState(blockPos.below()).is(ModBlocks.DEEPSLATE_RUBY_ORE);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        this.readInventoryFromTag(valueInput);
        // Loot pickup is switched on after every load, whatever was saved.
        this.setCanPickUpLoot(true);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // Pairs with readInventoryFromTag so carried rubies survive reloads.
        this.writeInventoryToTag(valueOutput);
    }

    @Override
    @VisibleForDebug
    @NotNull
    public SimpleContainer getInventory() {
        return this.inventory;
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel serverLevel, DamageSource damageSource, boolean wasHitByPlayer) {
        super.dropCustomDeathLoot(serverLevel, damageSource, wasHitByPlayer);
        // Empties the inventory and drops each stack at the mob's position, on top of the
        // equipment drops from super.
        this.inventory.removeAllItems().forEach((itemStack) -> this.spawnAtLocation(serverLevel, itemStack));
    }

    /**
     * SimpleContainer.addItem returns the part that did not fit, or EMPTY if all fit.
     */
    protected ItemStack addToInventory(ItemStack stack) {
        return this.inventory.addItem(stack);
    }

    public boolean canAddToInventory(ItemStack stack) {
        return this.inventory.canAddItem(stack);
    }

    @Override
    protected void pickUpItem(ServerLevel serverLevel, ItemEntity itemEntity) {
        // Tools and spears first go through the Mob equip path. The InventoryCarrier path then
        // runs for every item and stores what wantsToPickUp accepts and the inventory can take.
        if (this.isWeapon(itemEntity.getItem()) || itemEntity.getItem().is(ItemTags.SPEARS)) {
            super.pickUpItem(serverLevel, itemEntity);
        }
        InventoryCarrier.pickUpItem(serverLevel, this, this, itemEntity);
    }

    public boolean wantsToPickUp(ServerLevel level, ItemStack itemStack) {
        // Accepts only stacks in the loved-items tag, not just the RUBY item used for drinking and
        // taming.
        return this.isRuby(itemStack);
    }

    private boolean isWeapon(ItemStack itemStack) {
        // Any stack with a TOOL component counts, including the spawned pickaxe and shovel.
        return itemStack.has(DataComponents.TOOL);
    }

    private boolean isRuby(ItemStack itemStack) {
        return itemStack.is(ModTags.RED_MAN_LOVED);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("entity.adventurer.red_man");
    }

    @Override
    public int getRenderEntitySize() {
        return 50;
    }

    public GemManArmPose getArmPose() {
        // The melee check comes first, so an aggressive mob holding a stack with both TOOL and
        // KINETIC_WEAPON gets the melee pose.
        if (this.isWeapon(this.getMainHandItem()) && this.isAggressive()) {
            return GemManArmPose.ATTACKING_WITH_MELEE_WEAPON;
        } else if (this.getMainHandItem().has(DataComponents.KINETIC_WEAPON)) {
            return GemManArmPose.HOLD_SPEAR;
        } else {
            return GemManArmPose.DEFAULT;
        }
    }

    public GemManArmPose getOffArmPose() {
        // Reads the synced flag, so clients show the admiring pose for the whole drink.
        if (this.isDrinking()) {
            return GemManArmPose.ADMIRING_ITEM;
        } else {
            return GemManArmPose.DEFAULT;
        }
    }

    public HumanoidArm getMainArm() {
        return HumanoidArm.RIGHT;
    }

    /**
     * While on cooldown it only counts down. Once at 0, each tick checks for a health rate below
     * 0.5 and a live target, then applies 160 ticks of frenzy and resets to 300. Because the
     * countdown tick does not check, a new application comes 301 ticks after the last, leaving 141
     * ticks without the effect.
     */
    private void updateFrenzy() {
        if (frenzyCooldown > 0) {
            frenzyCooldown--;
        }
        // Low health, cooldown ready and a live target.
        else if (getHealthRate() < 0.5f && this.getTarget() != null && this.getTarget().isAlive()) {
            // Apply 8s effect
            // (MobEffectInstance duration, amplifier)
            addEffect(new MobEffectInstance(ModEffects.FRENZY_EFFECT, 160, 0));

            // Reset timer for next time (15 seconds)
            frenzyCooldown = FRENZY_INTERVAL;
        }
    }

    /**
     * Server-side writes sync to clients for getOffArmPose.
     */
    public void setUsingItem(boolean usingItem) {
        this.getEntityData().set(DATA_USING_ITEM, usingItem);
    }

    public boolean isDrinking() {
        return this.getEntityData().get(DATA_USING_ITEM);
    }

    /**
     * Acts only when no drink is running and the health rate is below 0.5. A ruby in the main hand
     * moves to the inventory, and the hand keeps only what did not fit. The first inventory ruby
     * is then split off in place (one item) into the offhand, after the old offhand item is backed
     * up. If the inventory has none, a ruby already in the offhand is drunk without a new backup.
     */
    protected void startDrinking() {
        if (this.drinkingTime <= 0 && this.getHealthRate() < 0.5) {
            if (this.getMainHandItem().is(ModItems.RUBY)) {
                this.setItemSlot(EquipmentSlot.MAINHAND, this.addToInventory(this.getMainHandItem()));
            }
            int slot = this.findRubyInInventory();
            if (slot >= 0) {
                this.offhandBackup = this.getItemBySlot(EquipmentSlot.OFFHAND);
                this.setItemSlot(EquipmentSlot.OFFHAND, this.inventory.getItem(slot).split(1));
                this.drinkingTime = 64;
                this.setUsingItem(true);

            } else if (this.getItemBySlot(EquipmentSlot.OFFHAND).is(ModItems.RUBY)) {
                this.drinkingTime = 64;
                this.setUsingItem(true);
            }
        }
    }

    /**
     * startDrinking runs first in the same tick and sets 64, which is decremented here at once, so
     * the heal lands on the 64th tick counting the start tick. Restoring the backup overwrites the
     * offhand ruby, and that is how the ruby is used up. A null player plays the sound to everyone
     * nearby.
     */
    protected void finishDrinking() {
        if (this.drinkingTime > 0) {
            --this.drinkingTime;
            if (this.drinkingTime == 0 && this.isAlive()) {
                this.heal(30);
                this.setItemSlot(EquipmentSlot.OFFHAND, this.offhandBackup);
                this.offhandBackup = ItemStack.EMPTY;
                this.level().playSound(null, this.blockPosition(), SoundEvents.AMETHYST_BLOCK_PLACE, this.getSoundSource(), 2.0F, 1.5F);
                this.setUsingItem(false);
            }
        }
    }

    @Override
    public void aiStep() {
        // Swing animation updates on both sides, while drink and frenzy logic runs only on the
        // server; clients see it through the synced flag and slot updates.
        this.updateSwingTime();

        if (!this.level().isClientSide()) {
            startDrinking();
            finishDrinking();
            updateFrenzy();
        }
        super.aiStep();
    }

    /**
     * Linear scan that returns the lowest slot holding a RUBY, or -1 if none does.
     */
    private int findRubyInInventory() {
        for (int i = 0; i < this.inventory.getContainerSize(); ++i) {
            if (this.inventory.getItem(i).is(ModItems.RUBY)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True from the start of a drink until finishDrinking completes it.
     */
    protected static final EntityDataAccessor<Boolean> DATA_USING_ITEM = SynchedEntityData.defineId(RedManEntity.class, EntityDataSerializers.BOOLEAN);

    @Override
    public int getStatusTextColor() {
        return ModColors.RUBY_RED.getRgb();
    }
}
