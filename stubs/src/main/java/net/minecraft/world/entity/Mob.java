// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();
	protected final GoalSelector targetSelector = new GoalSelector();
	protected final PathNavigation navigation = new GroundPathNavigation(this);
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
	private LivingEntity target;
	private boolean aggressive, canPickUpLoot;
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); if (!level.isClientSide()) registerGoals(); }
	protected void registerGoals() { }
	public PathNavigation getNavigation() { return navigation; }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity target) { this.target = target; }
	public boolean isAggressive() { return aggressive; }
	public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }
	public void setCanPickUpLoot(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
	public boolean wantsToPickUp(ServerLevel level, ItemStack stack) { return false; }
	/**
	 * Overwrites the main hand with the whole stack; Minecraft picks the item's slot and drops
	 * what it replaces.
	 */
	protected void pickUpItem(ServerLevel level, ItemEntity entity) { setItemSlot(EquipmentSlot.MAINHAND, entity.getItem()); entity.discard(); }
	public float getDropChance(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }
	public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData data) { return data; }
	protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) { }
	protected void populateDefaultEquipmentEnchantments(ServerLevelAccessor level, RandomSource random, DifficultyInstance difficulty) { }
	protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	protected SoundEvent getAmbientSound() { return null; }
	public int getAmbientSoundInterval() { return 80; }
	protected void serverAiStep() { targetSelector.tick(); goalSelector.tick(); navigation.tick(); }
	public void aiStep() {
		super.aiStep();
		if (canPickUpLoot && isAlive() && level() instanceof ServerLevel level) {
			// Ignores pickup delay and the mobGriefing rule, both checked in Minecraft.
			level.getEntitiesOfClass(ItemEntity.class, getBoundingBox().inflate(1.0, 0.0, 1.0), item -> wantsToPickUp(level, item.getItem())).forEach(item -> pickUpItem(level, item));
		}
	}
}
