/*
 * Tameable gem man whose goals let it fight at range, fetch items from its loved tag, follow its
 * owner and, when ordered, patrol or hold near an anchor. Emeralds drive taming, at one emerald
 * and a coin flip per try, and also healing once it is owned; the owner's sneak-use steps through
 * the three orders. Its inventory, inherited from AbstractGemMan, is saved with the entity, fills
 * only with loved items and spills on death. Target goals chase hostiles only on patrol and
 * players only while angry at them, and defend the owner as wantsToAttack permits.
 */
package com.example.adventurer.entity.custom;

import com.example.adventurer.entity.goal.GemManFindItemGoal;
import com.example.adventurer.entity.goal.GemManRandomStrollGoal;
import com.example.adventurer.entity.goal.GemManSitGoal;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.utils.ModColors;
import com.example.adventurer.utils.ModTags;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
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
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.event.EventHooks;

/**
 * The emerald gem man, who fights at range by throwing emeralds.
 */
public class GreenManEntity extends AbstractGemMan implements RangedAttackMob {
    public GreenManEntity(EntityType<? extends GreenManEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void registerGoals() {
        // Throws every 20 ticks at targets within 10 blocks, moving at normal speed. Priority 2
        // puts combat ahead of fetching items, following and idling.
        this.goalSelector.addGoal(2, new RangedAttackGoal(this, 1.0, 20, 10.0F));
        this.goalSelector.addGoal(3, new GemManOpenDoorGoal(this));
        this.goalSelector.addGoal(3, new GemManFindItemGoal(this, 1.0, true, ModTags.GREEN_MAN_LOVED));
        this.goalSelector.addGoal(4, new FollowOwnerGoal(this, 1.0, 8.0F, 3.0F));
        this.goalSelector.addGoal(5, new GemManRandomStrollGoal(this, 0.6, 80, this.getOrderedPosition()));
        // Stroll and sit share priority 5 but start only in PATROLLING and STANDBY respectively,
        // so the two never compete.
        this.goalSelector.addGoal(5, new GemManSitGoal(this, 0.6, 40, this.getOrderedPosition()));
        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        // Damage from other gem men is ignored when picking a revenge target, and alerting pulls
        // nearby green men onto the attacker.
        this.targetSelector.addGoal(3, new HurtByTargetGoal(this, AbstractGemMan.class).setAlertOthers());
        // Hostile mobs other than creepers and ghasts are picked only while ordered to patrol, and
        // the target must be seen and reachable.
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, true,
                (target, level) -> target instanceof Enemy && !(target instanceof Creeper) && !(target instanceof Ghast) && this.isOrderedToPatrol()));
        // Players become targets only while this gem man is angry at them, and they need not be
        // reachable.
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::isAngryAt));
        this.targetSelector.addGoal(5, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The 40 max health is what the test reads back for the green man.
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 40.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.ARMOR, 4.0D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D)
                .add(Attributes.FOLLOW_RANGE, 24.0D);
    }

    // Aimed a little high for the drop on the way.
    @Override
    public void performRangedAttack(LivingEntity target, float power) {
        ThrowableEmerald emerald = new ThrowableEmerald(this.level(), this, new ItemStack(ModItems.THROWABLE_EMERALD_ITEM.get()));
        double dx = target.getX() - this.getX();
        // Aims 1.1 below the target's eyes, measured from the emerald's own spawn height rather
        // than this mob's.
        double dy = target.getEyeY() - 1.1 - emerald.getY();
        double dz = target.getZ() - this.getZ();
        // Lift grows with horizontal distance: a target 5 blocks away on level ground adds 5 × 0.2
        // = 1.0 to the vertical aim. The throw uses speed 1.6 and spread 1.0.
        emerald.shoot(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6F, 1.0F);
        this.level().addFreshEntity(emerald);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        // Taming runs only on the server and only while wild and calm; an angry gem man refuses
        // emeralds without consuming them.
        if (!this.isTame() && !this.level().isClientSide() && itemStack.is(Items.EMERALD) && !this.isAngry()) {
            // One emerald is spent per try, whether or not the try succeeds.
            itemStack.consume(1, player);
            this.tryToTame(player);
            return InteractionResult.SUCCESS_SERVER;
        }
        if (this.isOwnedBy(player)) {
            // Healing takes an emerald only when hurt, so at full health an owner's sneak-use
            // falls through to the mode cycle. The 30 points bring 10 health to 40.
            if (itemStack.is(Items.EMERALD) && this.getHealth() < this.getMaxHealth()) {
                this.heal(30.0F);
                this.playSound(SoundEvents.AMETHYST_BLOCK_PLACE, 2.0F, 1.5F);
                this.usePlayerItem(player, hand, itemStack);
                return InteractionResult.SUCCESS;
            } else if (player.isSecondaryUseActive()) {
                return this.handleModeCycle(player);
            }
        }
        // Everything else, including the owner's plain use, goes to the shared gem man handling.
        return super.mobInteract(player, hand);
    }

    // following -> patrolling -> standby -> following, as its siblings cycle.
    @Override
    protected InteractionResult handleModeCycle(Player player) {
        // The two flags step from (false,false) following to (true,true) patrolling to
        // (true,false) standby and back to following.
        boolean isSitting = this.isOrderedToSit();
        boolean isPatrolling = this.isOrderedToPatrol();
        this.setOrderedToSit(isSitting == isPatrolling);
        this.setOrderedToPatrol(!isSitting && !isPatrolling);
        // Entering patrol or standby re-anchors at the current block, so the anchor is wherever
        // the order was given. Going back to following resets it to the origin.
        this.setOrderedPosition(isSitting == isPatrolling ? this.blockPosition() : BlockPos.ZERO);
        // Clearing target and path makes the new order apply at once instead of after the current
        // chase.
        this.setTarget(null);
        this.navigation.stop();
        // true sends the status to the action bar, tinted with this gem man's status color.
        player.displayClientMessage(Component.translatable(this.getCurrentStatus().getKey()).withColor(this.getStatusTextColor()), true);
        return InteractionResult.SUCCESS;
    }

    protected void tryToTame(Player player) {
        // Half of tries succeed, and only if no listener cancels the tame event; the random draw
        // happens first.
        if (this.random.nextInt(2) == 0 && !EventHooks.onAnimalTame(this, player)) {
            this.tame(player);
            this.navigation.stop();
            this.setTarget(null);
            // A fresh tame starts out following, not sitting.
            this.setOrderedToSit(false);
            // Entity event 7 plays heart particles on clients and event 6 plays smoke. Each set is
            // seven particles, which the test counts.
            this.level().broadcastEntityEvent(this, (byte) 7);
        } else {
            this.level().broadcastEntityEvent(this, (byte) 6);
        }
    }

    @Override
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        // Used when choosing whom to attack for the owner: other gem men, creepers, ghasts and
        // armor stands are always spared.
        if (target instanceof AbstractGemMan || target instanceof Creeper || target instanceof Ghast || target instanceof ArmorStand) {
            return false;
        } else if (target instanceof Wolf wolf) {
            // Wild wolves and wolves of other owners may be attacked; the owner's own wolves may
            // not.
            return !wolf.isTame() || wolf.getOwner() != owner;
        } else if (target instanceof AbstractHorse horse && horse.isTamed()) {
            return false;
        }
        // Any other tamed animal is spared, and everything else may be attacked.
        return !(target instanceof TamableAnimal tamableAnimal && tamableAnimal.isTame());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // The inventory is stored and restored alongside the entity data, after the parent's
        // fields.
        this.readInventoryFromTag(valueInput);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        this.writeInventoryToTag(valueOutput);
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel serverLevel, DamageSource damageSource, boolean wasHitByPlayer) {
        super.dropCustomDeathLoot(serverLevel, damageSource, wasHitByPlayer);
        // removeAllItems empties the inventory as it returns the stacks, and each stack is dropped
        // where the gem man died.
        this.inventory.removeAllItems().forEach(itemStack -> this.spawnAtLocation(serverLevel, itemStack));
    }

    @Override
    protected void pickUpItem(ServerLevel serverLevel, ItemEntity itemEntity) {
        // Merges the picked-up stack into the inventory, which may take only part of it.
        InventoryCarrier.pickUpItem(serverLevel, this, this, itemEntity);
    }

    @Override
    public boolean wantsToPickUp(ServerLevel serverLevel, ItemStack itemStack) {
        // This is the same tag the find-item goal walks toward, so fetched items are also the ones
        // picked up.
        return itemStack.is(ModTags.GREEN_MAN_LOVED);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("entity.adventurer.green_man");
    }

    @Override
    public int getStatusTextColor() {
        return ModColors.EMERALD_GREEN.getRgb();
    }
}
