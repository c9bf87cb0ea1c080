/*
 * A thrown emerald projectile that deals 6 thrown damage to any entity it hits, crediting its
 * owner. On any hit, the server broadcasts event 3, plays the gem-break sound and removes the
 * projectile, and clients answer event 3 with a burst of particles. The constructors cover
 * registry creation, throwing by an owner and placing at coordinates.
 */
package com.example.adventurer.entity.custom;

import com.example.adventurer.entity.ModEntities;
import com.example.adventurer.item.ModItems;
import com.example.adventurer.sounds.ModSounds;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrowableEmerald extends ThrowableItemProjectile {

    public ThrowableEmerald(EntityType<? extends ThrowableEmerald> entityType, Level world) {
        super(entityType, world);
    }

    public ThrowableEmerald(Level level, LivingEntity owner, ItemStack item) {
        super(ModEntities.THROWABLE_EMERALD.get(), owner, level, item);
    }

    public ThrowableEmerald(Level level, double x, double y, double z, ItemStack item) {
        super(ModEntities.THROWABLE_EMERALD.get(), x, y, z, level, item);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.THROWABLE_EMERALD_ITEM.get();
    }

    private ParticleOptions getParticle() {
        ItemStack itemStack = this.getItem();
        // Use ItemParticleOption if there's a real item, otherwise fallback to simple particle
        return itemStack.isEmpty() ? ParticleTypes.SMOKE : new ItemParticleOption(ParticleTypes.ITEM, itemStack);
    }

    @Override
    public void handleEntityEvent(byte id) {
        if (id == 3) {
            ParticleOptions particleOptions = this.getParticle();
            for (int i = 0; i < 8; i++) {
                // Spawn particles with slight random velocity so they scatter
                double vx = ((Math.random() - 0.5) * 0.15);
                double vy = ((Math.random() - 0.5) * 0.15);
                double vz = ((Math.random() - 0.5) * 0.15);
                this.level().addParticle(particleOptions, this.getX(), this.getY(), this.getZ(), vx, vy, vz);
            }
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        super.onHitEntity(hitResult);
        // Applied after the superclass hit handling, using the projectile as direct source and its
        // owner as attacker.
        hitResult.getEntity().hurt(this.damageSources().thrown(this, this.getOwner()), 6);
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (!this.level().isClientSide()) {
            this.level().broadcastEntityEvent(this, (byte) 3);
            // Pitch is 1/(0.9–1.1), about 0.91–1.11; discarding afterwards stops it hitting again.
            this.playSound(ModSounds.GEM_BREAK.get(), 1.0F, 1.0F / (this.random.nextFloat() * 0.2F + 0.9F));
            this.discard();
        }
    }
}
