/*
 * A tameable mob that spawns on diamond ore or diamond blocks, keeps a private inventory of
 * diamonds, and heals by holding a diamond in its off hand when below half health. registerGoals
 * wires its behaviour: fleeing its target when hurt, spear and melee fighting, seeking loved
 * items, following its owner, and strolling or sitting around an ordered spot. On each server tick
 * aiStep runs startDrinking then finishDrinking, which share drinkingTime, offhandBackup and the
 * synced DATA_USING_ITEM flag that getOffArmPose reads for rendering. Players tame it with
 * diamonds, owners heal it with diamonds and sneak-use to cycle sit and patrol modes, and the
 * inventory is saved with the entity and dropped on death.
 */
package com.example.adventurer.entity.custom;

import com.example.adventurer.entity.client.GemManArmPose;
import com.example.adventurer.entity.goal.GemManFindItemGoal;
import com.example.adventurer.entity.goal.GemManRandomStrollGoal;
import com.example.adventurer.entity.goal.GemManSitGoal;
import com.example.adventurer.entity.goal.GemManSpearUseGoal;
import com.example.adventurer.entity.goal.LowHealthAvoidEntityGoal;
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
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.EventHooks;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.Nullable;

public class BlueManEntity extends AbstractGemMan{
    /**
     * Tick count at which actuallyHurt last saw health at or below half, refreshed at most once
     * every 240 ticks.
     */
    private int lowHealthCooldown = 0;
    /**
     * Ticks left in the current drink; 0 means no drink is running. startDrinking sets it to 64
     * and finishDrinking counts it down.
     */
    protected int drinkingTime = 0;
    /**
     * Whatever the off hand held before a diamond was moved there from the inventory, put back
     * when the drink ends so the diamond is used up.
     */
    protected ItemStack offhandBackup = ItemStack.EMPTY;
    public BlueManEntity(EntityType<? extends BlueManEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder entityData) {
        super.defineSynchedData(entityData);
        // Registers the drinking flag with a false default so it exists before startDrinking or
        // the client ever reads it.
        entityData.define(DATA_USING_ITEM, false);
    }

    /**
     * Lower numbers win when goals compete. The priority-0 flee filter matches only the entity
     * whose UUID equals the current target, so with no target there is nothing to avoid.
     */
    @Override
    protected void registerGoals() {
        // 添加低血量时躲避当前目标的AI，优先级0
        goalSelector.addGoal(0, new LowHealthAvoidEntityGoal<>(this, LivingEntity.class,
                16.0F, 1.0D, 1.2D, (entity) -> getTarget() != null && entity.getUUID().equals(getTarget().getUUID())));

        goalSelector.addGoal(1, new GemManSpearUseGoal<>(this, 1.0D, 1.0, 10.0F, 2.0F));
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
        goalSelector.addGoal(3, new GemManOpenDoorGoal(this));
        goalSelector.addGoal(3, new GemManFindItemGoal(this, 1.0, true, ModTags.BLUE_MAN_LOVED));
        goalSelector.addGoal(4, new FollowOwnerGoal(this, 1, 8, 3));
        // getOrderedPosition() is evaluated once here, when the goals are built, and that value is
        // what the stroll and sit goals receive.
        goalSelector.addGoal(5, new GemManRandomStrollGoal(this, 0.6, 80, getOrderedPosition()));
        goalSelector.addGoal(5, new GemManSitGoal(this, 0.6, 40, getOrderedPosition()));
        goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        goalSelector.addGoal(7, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        targetSelector.addGoal(3, (new HurtByTargetGoal(this, AbstractGemMan.class)).setAlertOthers());
        // Hostile mobs are chosen as targets only while a patrol is ordered, and creepers and
        // ghasts are excluded even then.
        targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Mob.class, 10, true, true, (target, world)
                -> target instanceof Enemy && !(target instanceof Creeper) && !(target instanceof Ghast)
                && isOrderedToPatrol()));
        // Players become targets only when isAngryAt accepts them; ResetUniversalAngerTargetGoal
        // below handles clearing that anger.
        targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Player.class, 10, true,
                false, this::isAngryAt));
        targetSelector.addGoal(5, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    /**
     * SCALE 1.4 makes the model and hitbox 40% larger than the base size.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return  Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 50.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.34D)
                .add(Attributes.ARMOR, 8.0D)
                .add(Attributes.ARMOR_TOUGHNESS, 2.0D)
                .add(Attributes.ATTACK_DAMAGE, 5.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.3D)
                .add(Attributes.SCALE, 1.4D)
                .add(Attributes.FOLLOW_RANGE, 24.0D);
    }

    @Override
    public boolean canBreatheUnderwater() {
        return true;
    }

    @Override
    public boolean isPushedByFluid() {
        return false;
    }

    @Override
    protected int getBaseExperienceReward(ServerLevel serverLevel) {
        return 0;
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // Roll 0 to 9: 0–2 sword (30%), 3–5 axe (30%), then 6 spear, 7 pickaxe, 8 shovel and 9
        // empty hand at 10% each.
        int r = random.nextInt(10);
        if (r <= 2)
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SWORD));
        else if (r <= 5)
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_AXE));
        else if (r == 6)
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SPEAR));
        else if (r == 7)
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_PICKAXE));
        else if (r == 8)
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SHOVEL));
        else
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.AIR));

        // Seeds the inventory with one or two diamonds, which startDrinking can later use.
        addToInventory(new ItemStack(Items.DIAMOND, random.nextInt(2) + 1));
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData groupData) {
        // Equipment is rolled after the parent's setup, so it replaces anything the parent put in
        // the main hand.
        SpawnGroupData spawnGroupData = super.finalizeSpawn(level, difficulty, spawnReason, groupData);
        RandomSource random = level.getRandom();
        this.populateDefaultEquipmentSlots(random, difficulty);
        this.populateDefaultEquipmentEnchantments(level, random, difficulty);

        // Every equipment slot gets a 20% chance to drop on death.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            setDropChance(slot, 0.2f);
        }

        return spawnGroupData;
    }

    @Override
    protected void actuallyHurt(ServerLevel serverLevel, DamageSource damageSource, float amount) {
        // 检查被击中时的血量，记录低血量冷却
        if (getHealthRate() <= 0.5 && tickCount - lowHealthCooldown >=  240) {
            // The check reads health before the damage is applied, because super.actuallyHurt runs
            // last. For example, a record at tick 1000 blocks any new record until tick 1240.
            lowHealthCooldown = tickCount;
        }
        // Writes the sit flag, patrol flag and ordered position to standard output each time it
        // takes damage.
        System.out.println("sit：" + isOrderedToSit());
        System.out.println("patrol：" + isOrderedToPatrol());
        System.out.println("position：" + getOrderedPosition());
        super.actuallyHurt(serverLevel, damageSource, amount);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // Taming runs only on the server, only while it is untamed and not angry, and the diamond
        // is consumed whether or not tryToTame succeeds.
        if (!this.isTame() && !this.level().isClientSide() && itemstack.is(Items.DIAMOND) && !isAngry()) {
            itemstack.consume(1, player);
            this.tryToTame(player);
            return InteractionResult.SUCCESS_SERVER;
        } else {
            if (this.isOwnedBy(player)) {
                // An owner's diamond heals 30 only when health is below maximum. At full health
                // the click falls through to the sneak check or to super.
                if (itemstack.is(Items.DIAMOND) && this.getHealth() < this.getMaxHealth()) {
                    this.heal(30.0F);
                    playSound(SoundEvents.AMETHYST_BLOCK_PLACE, 2.0F, 1.5F);
                    usePlayerItem(player, hand, itemstack);
                    return InteractionResult.SUCCESS;
                } else if (player.isSecondaryUseActive()) {
                    return handleModeCycle(player);
                }
            }
        }
        return super.mobInteract(player, hand);
    }

    @Override
    protected InteractionResult handleModeCycle(Player player) {
        // Cycle: neither flag leads to sit plus patrol anchored at the current block; sit plus
        // patrol leads to sit only; sit only leads to neither, which clears the anchor to
        // BlockPos.ZERO. The remaining case, patrol without sit, just clears both flags.
        boolean isSitting = this.isOrderedToSit();
        boolean isPatrolling = this.isOrderedToPatrol();
        if (!isSitting && !isPatrolling) {
            setOrderedToSit(true);
            setOrderedToPatrol(true);
            setOrderedPosition(this.blockPosition());
            this.navigation.stop();
            this.setTarget(null);
        } else if (isSitting && isPatrolling) {
            setOrderedToSit(true);
            setOrderedToPatrol(false);
            setOrderedPosition(this.blockPosition());
            this.navigation.stop();
            this.setTarget(null);
        } else if (isSitting && !isPatrolling) {
            setOrderedToSit(false);
            setOrderedToPatrol(false);
            this.jumping = false;
            this.navigation.stop();
            this.setTarget(null);
            setOrderedPosition(BlockPos.ZERO);
        } else {
            setOrderedToSit(false);
            setOrderedToPatrol(false);
        }

        // Shows the new status in the action bar (overlay true), coloured by getStatusTextColor.
        player.displayClientMessage(Component.translatable(getCurrentStatus().getKey()).withColor(getStatusTextColor()), true);
        return InteractionResult.SUCCESS;
    }

    protected void tryToTame(Player player) {
        // Succeeds half the time, and only when EventHooks.onAnimalTame does not veto it. Events 7
        // and 6 are the ones vanilla taming broadcasts for success and failure.
        if (this.random.nextInt(2) == 0 && !EventHooks.onAnimalTame(this, player)) {
            this.tame(player);
            this.navigation.stop();
            this.setTarget(null);
            this.setOrderedToSit(false);
            this.level().broadcastEntityEvent(this, (byte)7);
        } else {
            this.level().broadcastEntityEvent(this, (byte)6);
        }
    }

    /**
     * Rejects other gem men, creepers, ghasts, armor stands, tamed horses and tamed
     * TamableAnimals. Wolves are checked first, so a tame wolf is attacked only when its owner is
     * a different object from this owner.
     */
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        if (!(target instanceof AbstractGemMan)) {
            if (!(target instanceof Creeper) && !(target instanceof Ghast) && !(target instanceof ArmorStand)) {
                if (target instanceof Wolf wolf) {
                    return !wolf.isTame() || wolf.getOwner() != owner;
                } else {
                    if (target instanceof AbstractHorse abstractHorse && abstractHorse.isTamed()) {
                        return false;
                    }

                    if (target instanceof TamableAnimal tamableanimal && tamableanimal.isTame()) {
                        return false;
                    }

                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Only the block directly below decides; diamond ore, deepslate diamond ore or a diamond block
     * allows the spawn.
     */
    public static boolean checkBlueManSpawnRules(EntityType<BlueManEntity> entityType, LevelAccessor levelAccessor, EntitySpawnReason entitySpawnReason, BlockPos blockPos, RandomSource randomSource) {
        return levelAccessor.getBlockState(blockPos.below()).is(Blocks.DIAMOND_ORE)
                || levelAccessor.getBlockState(blockPos.below()).is(Blocks.DEEPSLATE_DIAMOND_ORE)
                || levelAccessor.getBlockState(blockPos.below()).is(Blocks.DIAMOND_BLOCK);
    }
    @Override
    protected void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        // The inventory is restored after the parent data, and loot pickup is switched on for
        // every loaded entity.
        this.readInventoryFromTag(compound);
        this.setCanPickUpLoot(true);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        // Writes the inventory alongside the parent data so readAdditionalSaveData can restore it.
        this.writeInventoryToTag(compound);
    }

    @Override
    @VisibleForDebug
    public @NotNull SimpleContainer getInventory() {
        return this.inventory;
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel serverLevel, DamageSource damageSource, boolean recentlyHit) {
        super.dropCustomDeathLoot(serverLevel, damageSource, recentlyHit);
        // Empties the inventory and spawns each stack as an item entity at the death spot.
        this.inventory.removeAllItems().forEach(itemStack -> this.spawnAtLocation(serverLevel, itemStack));
    }

    protected ItemStack addToInventory(ItemStack itemStack) {
        // Returns the part of the stack that did not fit, which startDrinking puts back in the
        // main hand.
        return this.inventory.addItem(itemStack);
    }
    public boolean canAddToInventory(ItemStack itemStack) {
        return this.inventory.canAddItem(itemStack);
    }

    protected void pickUpItem(ServerLevel level, ItemEntity entity) {
        // Stacks with the TOOL component, or spears, go through the Mob equipment path first;
        // InventoryCarrier.pickUpItem is then called for every item.
        if (this.isWeapon(entity.getItem()) || entity.getItem().is(ItemTags.SPEARS))
            super.pickUpItem(level, entity);
        InventoryCarrier.pickUpItem(level, this, this, entity);
    }

    @Override
    public boolean wantsToPickUp(ServerLevel serverLevel, ItemStack itemStack) {
        // Only items tagged BLUE_MAN_LOVED are wanted, which also limits what GemManFindItemGoal's
        // tag brings in.
        return isDiamond(itemStack);
    }

    private boolean isWeapon(ItemStack itemStack) {
        // Any stack with the TOOL data component counts, so swords, axes, pickaxes and shovels all
        // qualify.
        return itemStack.has(DataComponents.TOOL);
    }

    private boolean isDiamond(ItemStack itemStack) {
        return itemStack.is(ModTags.BLUE_MAN_LOVED);
    }

    @Override
    public GemManArmPose getArmPose() {
        // The melee pose needs both a TOOL item and aggression. Otherwise an item with the
        // KINETIC_WEAPON component is held as a spear.
        if (this.isWeapon(this.getMainHandItem()) && this.isAggressive())
            return GemManArmPose.ATTACKING_WITH_MELEE_WEAPON;
        else if (getMainHandItem().has(DataComponents.KINETIC_WEAPON))
            return GemManArmPose.HOLD_SPEAR;
        return GemManArmPose.DEFAULT;
    }

    @Override
    public GemManArmPose getOffArmPose() {
        // Reads the synced drinking flag, so clients show the pose while a drink is running.
        if (this.isDrinking())
            return GemManArmPose.ADMIRING_ITEM;
        else
            return GemManArmPose.DEFAULT;
    }

    @Override
    public HumanoidArm getMainArm() {
        return HumanoidArm.RIGHT;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("entity.adventurer.blue_man");
    }

    @Override
    public int getRenderEntitySize() {
        return 50;
    }

    public void setUsingItem(boolean usingItem) {
        // Set only from the server-side drinking methods; the value reaches clients through synced
        // entity data.
        this.getEntityData().set(DATA_USING_ITEM, usingItem);
    }

    public boolean isDrinking() {
        return this.getEntityData().get(DATA_USING_ITEM);
    }

    protected void startDrinking() {
        // Starts only when no drink is running and health is below half; actuallyHurt uses
        // at-or-below half instead. A main-hand diamond stack is moved into the inventory first,
        // and any leftover returns to the main hand.
        if (drinkingTime <= 0 && getHealthRate() < 0.5) {
            //手中的钻石转移到背包
            if (getMainHandItem().is(Items.DIAMOND)) {
                this.setItemSlot(EquipmentSlot.MAINHAND, this.addToInventory(getMainHandItem()));
            }
            int slot = this.findDiamondInInventory();
            if (slot >= 0) {
                offhandBackup = this.getItemBySlot(EquipmentSlot.OFFHAND);
                // split(1) takes one diamond out of the inventory stack, so a stack of 3 leaves 2.
                this.setItemSlot(EquipmentSlot.OFFHAND, this.inventory.getItem(slot).split(1));
                drinkingTime = 64;
                setUsingItem(true);
            } else if(getItemBySlot(EquipmentSlot.OFFHAND).is(Items.DIAMOND)) {
                drinkingTime = 64;
                setUsingItem(true);
            }
        }
    }

    protected void finishDrinking() {
        // aiStep calls this in the same tick the drink starts, so a 64 start reaches 0 on the 64th
        // call. At that point it heals 30 and restores the off hand.
        if (drinkingTime > 0) {
            drinkingTime--;

            if (drinkingTime == 0 && this.isAlive()) {
                this.heal(30.0F);
                this.setItemSlot(EquipmentSlot.OFFHAND, offhandBackup);
                offhandBackup = ItemStack.EMPTY;
                playSound(SoundEvents.AMETHYST_BLOCK_PLACE, 2.0F, 1.5F);
                setUsingItem(false);
            }
        }
    }

    @Override
    public void aiStep() {
        // Advances the swing animation every tick on both sides. Drinking runs only on the server,
        // with startDrinking before finishDrinking so the first countdown happens in the starting
        // tick.
        this.updateSwingTime();
        if (!this.level().isClientSide()) {
            this.startDrinking();
            this.finishDrinking();
        }
        super.aiStep();
    }

    private int findDiamondInInventory() {
        // Linear scan that returns the first slot holding a diamond, or -1 when there is none.
        for (int i = 0; i < this.inventory.getContainerSize(); i++) {
            if (inventory.getItem(i).is(Items.DIAMOND))
                return i;
        }
        return -1;
    }

    /**
     * Synced boolean behind isDrinking and setUsingItem; it is registered in defineSynchedData.
     */
    protected static final EntityDataAccessor<Boolean> DATA_USING_ITEM = SynchedEntityData.defineId(BlueManEntity.class, EntityDataSerializers.BOOLEAN);

    @Override
    public int getStatusTextColor() {
        // Colour of the mode message shown by handleModeCycle.
        return ModColors.DIAMOND_BLUE.getRgb();
    }
}
