// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private float health;
	protected boolean jumping;
	private LivingEntity lastHurtByMob, lastHurtMob;
	private int lastHurtByMobTimestamp, lastHurtMobTimestamp;
	private ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); this.health = getMaxHealth(); }
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		// Makes an instance for any attribute on first use; Minecraft returns null for attributes
		// the type's supplier lacks.
		return attributes.computeIfAbsent(attribute.value(), key -> new AttributeInstance(DefaultAttributes.getSupplier(getType()).getBaseValue(key)));
	}
	public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Mth.clamp(health, 0.0F, getMaxHealth()); }
	public void heal(float amount) { if (isAlive()) setHealth(health + amount); }
	public boolean isAlive() { return super.isAlive() && health > 0; }
	/**
	 * Applies no invulnerability cooldown or armor reduction and discards the entity at once on
	 * death; Minecraft calls die and removes it after the death animation.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive()) return false;
		if (source.getEntity() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = tickCount;
			attacker.lastHurtMob = this;
			attacker.lastHurtMobTimestamp = attacker.tickCount;
		}
		actuallyHurt(level, source, amount);
		playSound(health > 0 ? getHurtSound(source) : getDeathSound(), 1.0F, 1.0F);
		if (health > 0) return true;
		dropCustomDeathLoot(level, source, source.getEntity() instanceof Player);
		discard();
		return true;
	}
	protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) { setHealth(health - amount); }
	protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) { }
	protected SoundEvent getHurtSound(DamageSource source) { return null; }
	protected SoundEvent getDeathSound() { return null; }
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		return target.hurtServer(level, damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}
	public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
	public LivingEntity getLastHurtMob() { return lastHurtMob; }
	public int getLastHurtMobTimestamp() { return lastHurtMobTimestamp; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
	protected void updateSwingTime() { }
	public boolean canBreatheUnderwater() { return false; }
	protected int getBaseExperienceReward(ServerLevel level) { return 0; }
	public boolean addEffect(MobEffectInstance instance) {
		// Replaces any current instance and always returns true; Minecraft merges with the current
		// instance and can refuse the effect.
		MobEffectInstance old = effects.put(instance.getEffect(), instance);
		if (old != null) old.getEffect().removeAttributeModifiers(this);
		instance.getEffect().addAttributeModifiers(this, instance.getAmplifier());
		return true;
	}
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect.value()); }
	public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); useItemRemaining = useItem.getUseDuration(this); }
	public boolean isUsingItem() { return useItemRemaining > 0; }
	public ItemStack getUseItem() { return useItem; }
	public int getUseItemRemainingTicks() { return useItemRemaining; }
	public void stopUsingItem() { useItemRemaining = 0; }
	public void tick() {
		super.tick();
		effects.values().removeIf(effect -> { if (effect.tick()) return false; effect.getEffect().removeAttributeModifiers(this); return true; });
		if (isUsingItem()) useItemRemaining--;
		aiStep();
	}
	public void aiStep() { if (level() instanceof ServerLevel) serverAiStep(); }
	protected void serverAiStep() { }
}
