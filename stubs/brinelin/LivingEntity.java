// Stand-in for the game's living entity: health, death time, hurt time, swinging.
package brinelin;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LivingEntity extends Entity {
    private float health = 20;
    public int deathTime, hurtTime;
    public int ____120121112125_____2;
    public final Set<____122121120124____> activeEffects = new HashSet<>();
    public boolean isSwingInProgress;
    public Hand swingingHand;
    /** Body and head yaw as drawn, with their values of the previous tick. */
    public float renderYawOffset, prevRenderYawOffset, rotationYawHead, prevRotationYawHead;
    /** The angle an on-screen marker last pointed at for this entity. */
    public float yawOffset;
    /** Arrows stuck in the body. */
    public int arrowCount;

    public LivingEntity(ClientWorld world) {
        super(world);
    }

    @Override
    public void tick() {
        prevRenderYawOffset = renderYawOffset;
        prevRotationYawHead = rotationYawHead;
        super.tick();
        if (hurtTime > 0) hurtTime--;
        ____120121112125_____2 = hurtTime;
        if (health <= 0) deathTime++;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        if (health < this.health) hurtTime = 10;
        ____120121112125_____2 = hurtTime;
        this.health = health;
    }

    public boolean ____121_____91(____122121120124____ effect) {
        return activeEffects.contains(effect);
    }

    public ResourceLocation getSkinLocation() {
        return new ResourceLocation("textures/entity/steve.png");
    }

    public boolean isDead() {
        return health <= 0;
    }

    /** The potion effects on the entity, one per effect. */
    public final Map<Effect, EffectInstance> potionEffects = new LinkedHashMap<>();
    public float absorptionAmount;

    public Collection<EffectInstance> getActivePotionEffects() {
        return potionEffects.values();
    }

    public boolean isPotionActive(Effect effect) {
        return potionEffects.containsKey(effect);
    }

    public float getAbsorptionAmount() {
        return absorptionAmount;
    }

    public ItemStack getHeldItemMainhand() {
        return ItemStack.EMPTY;
    }

    public ItemStack getHeldItemOffhand() {
        return ItemStack.EMPTY;
    }

    public Iterable<ItemStack> getArmorInventoryList() {
        return List.of();
    }

    public float getMaxHealth() {
        return 20;
    }

    public void swingArm(Hand hand) {
        isSwingInProgress = true;
        swingingHand = hand;
    }
}
