/*
 * Base class for tamable, non-breeding companion mobs that carry a five-slot inventory, hold a
 * timed anger target and take owner orders to sit, patrol or keep an anchor position. Patrol, sit
 * and anchor live in synced entity data so clients see them; plain fields mirror that data, and
 * the getters refresh the mirrors from it. The same three values are written to and read back from
 * save data. getCurrentStatus and getCurrentOrderedPosition turn them into translation keys or
 * text for display. A plain click by the owner opens a server-side inventory menu for this entity.
 */
package com.example.adventurer.entity.custom;

import com.example.adventurer.entity.client.GemManArmPose;
import com.example.adventurer.screen.custom.GemManInventoryMenu;
import com.example.adventurer.sounds.ModSounds;
import com.example.adventurer.utils.ModColors;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractGemMan extends TamableAnimal implements InventoryCarrier, NeutralMob, MenuProvider {

    /**
     * Five slots; getInventory and hasInventoryChanged both work against this one instance.
     */
    protected final SimpleContainer inventory = new SimpleContainer(5);
    /**
     * rangeOfSeconds yields ticks, so each anger period is sampled between 400 and 780 ticks (20
     * to 39 seconds).
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(20, 39);
    private long persistentAngerEndTime;
    @Nullable
    private EntityReference<LivingEntity> persistentAngerTarget;

    /**
     * These are local copies of synced data; the getters overwrite them from entityData before
     * returning, so the synced value always wins.
     */
    private boolean orderedToPatrol = false;
    private BlockPos orderedPosition = BlockPos.ZERO;

    private static final EntityDataAccessor<Boolean> DATA_PATROLLING;
    private static final EntityDataAccessor<BlockPos> DATA_ANCHOR_POS;
    private static final EntityDataAccessor<Boolean> DATA_SITTING;

    /**
     * Door opening is switched on only when the navigation is ground based; loot pickup is enabled
     * for every instance.
     */
    protected AbstractGemMan(EntityType<? extends AbstractGemMan> entityType, Level level) {
        super(entityType, level);
        this.applyOpenDoorsAbility();
        this.setCanPickUpLoot(true);
    }

    @Override
    public @NotNull InteractionResult mobInteract(Player player, InteractionHand hand) {

        // The owner opens its inventory with a plain click. Sneaking falls through to
        // TamableAnimal's handling.
        if (this.isOwnedBy(player) && !player.isSecondaryUseActive()) {
            this.openCustomInventoryScreen(player);
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    protected abstract InteractionResult handleModeCycle(Player player);

    public GemManArmPose getArmPose() {
        return GemManArmPose.DEFAULT;
    }

    public GemManArmPose getOffArmPose() {
        return GemManArmPose.DEFAULT;
    }

    @Override
    public @NotNull Component getDisplayName() {
        return Component.translatable("Gem_Man_Inventory");
    }

    /**
     * Builds the same menu as openCustomInventoryScreen, for callers that use this entity directly
     * as a MenuProvider.
     */
    @Override
    public @Nullable AbstractContainerMenu createMenu(int id, @NotNull Inventory inventory, @NotNull Player player) {
        return new GemManInventoryMenu(id, inventory, this);
    }

    public int getRenderEntitySize() {
        return 30;
    }

    /**
     * Runs only on the server, where the player can be cast to ServerPlayer. It refuses while
     * something rides this entity unless the player is one of its passengers. The extra buffer
     * carries this entity's network id so the client side can tie the opened menu to it.
     */
    public void openCustomInventoryScreen(Player player) {
        if (!this.level().isClientSide()) {
            if (!this.isVehicle() || this.hasPassenger(player)) {

                ((ServerPlayer) player).openMenu(new SimpleMenuProvider(
                                (id, inv, p) -> new GemManInventoryMenu(id, inv, this),
                                this.getDisplayName()),
                        buf -> buf.writeInt(this.getId()));
            }
        }
    }

    /**
     * Defaults are not patrolling, not sitting, and an anchor at BlockPos.ZERO, which
     * getCurrentOrderedPosition reads as no position.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder entityData) {
        super.defineSynchedData(entityData);
        entityData.define(DATA_PATROLLING, false);
        entityData.define(DATA_SITTING, false);
        entityData.define(DATA_ANCHOR_POS, BlockPos.ZERO);
    }

    /**
     * The anchor is stored as a three-int array in x, y, z order, and readAdditionalSaveData
     * expects the same order.
     */
    @Override
    protected void addAdditionalSaveData(ValueOutput tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("Patrol", this.orderedToPatrol);
        int[] orderedPos = {orderedPosition.getX(), orderedPosition.getY(), orderedPosition.getZ()};
        tag.putIntArray("OrderedPosition", orderedPos);
        tag.putBoolean("Sit", isOrderedToSit());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput tag) {
        super.readAdditionalSaveData(tag);
        this.setOrderedToPatrol(tag.getBooleanOr("Patrol", false));
        // A missing or shorter array resets the anchor to ZERO instead of failing.
        int[] orderedPos = tag.getIntArray("OrderedPosition").orElse(null);
        if (orderedPos != null && orderedPos.length >= 3) {
            this.setOrderedPosition(new BlockPos(orderedPos[0], orderedPos[1], orderedPos[2]));
        } else {
            this.setOrderedPosition(BlockPos.ZERO);
        }
        this.setOrderedToSit(tag.getBooleanOr("Sit", false));
    }

    /**
     * Reads from synced data, so a client, which never calls the setter, still sees the server's
     * value.
     */
    public boolean isOrderedToPatrol() {
        this.orderedToPatrol = this.entityData.get(DATA_PATROLLING);
        return this.orderedToPatrol;
    }

    public void setOrderedToPatrol(final boolean orderedToPatrol) {
        this.entityData.set(DATA_PATROLLING, orderedToPatrol);
        this.orderedToPatrol = orderedToPatrol;
    }

    /**
     * The setter also writes DATA_SITTING, so each call writes the synced value back unchanged
     * while bringing TamableAnimal's own flag into step.
     */
    @Override
    public boolean isOrderedToSit() {
        // 先用同步数据刷新坐下状态
        this.setOrderedToSit(this.entityData.get(DATA_SITTING));
        return super.isOrderedToSit();
    }

    /**
     * Writes synced data first and then TamableAnimal's flag, so both hold the same sitting state.
     */
    @Override
    public void setOrderedToSit(boolean orderedToSit) {
        this.entityData.set(DATA_SITTING, orderedToSit);
        super.setOrderedToSit(orderedToSit);
    }

    public BlockPos getOrderedPosition() {
        this.orderedPosition = this.entityData.get(DATA_ANCHOR_POS);
        return this.orderedPosition;
    }

    public void setOrderedPosition(final BlockPos orderedPosition) {
        this.entityData.set(DATA_ANCHOR_POS, orderedPosition);
        this.orderedPosition = orderedPosition;
    }

    private void applyOpenDoorsAbility() {
        if (GoalUtils.hasGroundPathNavigation(this)) {
            this.getNavigation().setCanOpenDoors(true);
        }
    }

    /**
     * The true argument makes the goal close the door again after passing through; canUse adds no
     * condition of its own.
     */
    protected class GemManOpenDoorGoal extends OpenDoorGoal {
        public GemManOpenDoorGoal(AbstractGemMan gemMan) {
            super(gemMan, true);
        }

        @Override
        public boolean canUse() {
            return super.canUse();
        }
    }

    /**
     * No item counts as food, so any TamableAnimal logic gated on a food check never fires.
     */
    @Override
    public boolean isFood(ItemStack stack) {
        return false;
    }

    /**
     * Fraction of health left; for example, 10 of 20 gives 0.5.
     */
    public float getHealthRate() {
        return (this.getHealth() / this.getMaxHealth());
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        return null;
    }

    @Override
    protected @NotNull SoundEvent getHurtSound(DamageSource damageSource) {
        return ModSounds.GEM_HIT.get();
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        this.playSound(SoundEvents.STONE_STEP, 0.3f, 0.8f);
    }

    @Override
    protected @NotNull SoundEvent getDeathSound() {
        return ModSounds.GEM_DEAD.get();
    }

    @Override
    public int getAmbientSoundInterval() {
        return 120;
    }

    /**
     * These mobs are never despawned for being far from players.
     */
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public @NotNull SimpleContainer getInventory() {
        return this.inventory;
    }

    /**
     * Compares by reference: true for any container other than this entity's own inventory, even
     * one with equal contents.
     */
    public boolean hasInventoryChanged(Container container) {
        return this.inventory != container;
    }

    /**
     * Anger is updated only on the server before the usual AI step, and the cast to ServerLevel
     * relies on that check.
     */
    @Override
    public void aiStep() {
        if (!this.level().isClientSide()) {
            this.updatePersistentAnger((ServerLevel) this.level(), true);
        }
        super.aiStep();
    }

    /**
     * Each call samples a fresh duration from PERSISTENT_ANGER_TIME.
     */
    @Override
    public void startPersistentAngerTimer() {
        this.setTimeToRemainAngry(PERSISTENT_ANGER_TIME.sample(this.random));
    }

    @Override
    public void setPersistentAngerEndTime(long persistentAngerEndTime) {
        this.persistentAngerEndTime = persistentAngerEndTime;
    }

    @Override
    public long getPersistentAngerEndTime() {
        return this.persistentAngerEndTime;
    }

    @Override
    public void setPersistentAngerTarget(@org.jspecify.annotations.Nullable EntityReference<LivingEntity> persistentAngerTarget) {
        this.persistentAngerTarget = persistentAngerTarget;
    }

    @Override
    public @Nullable EntityReference<LivingEntity> getPersistentAngerTarget() {
        return this.persistentAngerTarget;
    }

    static {
        // The ids are defined against this class, so data ids added by subclasses come after these
        // three.
        DATA_PATROLLING = SynchedEntityData.defineId(AbstractGemMan.class, EntityDataSerializers.BOOLEAN);
        DATA_ANCHOR_POS = SynchedEntityData.defineId(AbstractGemMan.class, EntityDataSerializers.BLOCK_POS);
        DATA_SITTING = SynchedEntityData.defineId(AbstractGemMan.class, EntityDataSerializers.BOOLEAN);
    }

    public enum StatusType {
        PATROLLING("patrolling"),
        FOLLOWING("following"),
        STANDBY("standby");

        private final String key;

        StatusType(String key) {
            this.key = key;
        }

        /**
         * For example, PATROLLING yields entity.adventurer.gem_man.status.patrolling.
         */
        public String getKey() {
            return "entity.adventurer.gem_man.status." + this.key;
        }
    }

    /**
     * Patrolling counts only when sitting is also ordered. Sit and patrol gives PATROLLING, and
     * sit alone gives STANDBY. Patrol without sit, like neither flag, gives FOLLOWING.
     */
    public StatusType getCurrentStatus(){
        boolean sit = this.isOrderedToSit();
        boolean patrolling = this.isOrderedToPatrol();

        if(sit && patrolling){
            return StatusType.PATROLLING;
        }
        if(sit){
            return StatusType.STANDBY;
        }

        return StatusType.FOLLOWING;
    }

    /**
     * Returns a translation key when the anchor is ZERO, or plain coordinates otherwise; for
     * example, an anchor of (10, 64, -5) gives "10, 64, -5". A real anchor at the origin also
     * yields the key.
     */
    public String getCurrentOrderedPosition() {
        BlockPos pos = this.getOrderedPosition();

        if(pos.equals(BlockPos.ZERO)){
            return "entity.adventurer.gem_man.status.pos_null";
        }

        return pos.getX() + ", " + pos.getY() + ", " + pos.getZ();
    }

    /**
     * Every status is shown in the same lime colour.
     */
    public int getStatusTextColor() {
        return ModColors.LIME.getRgb();
    }
}
