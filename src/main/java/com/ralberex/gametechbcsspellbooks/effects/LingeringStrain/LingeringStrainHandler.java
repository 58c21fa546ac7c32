/*
 * Spreads damage taken under the lingering strain effect over time. Each incoming hit is reduced
 * to zero in the pre-damage event and queued under the entity's UUID as four equal steps. After
 * every server tick the handler walks the shared map, finds each entity in its recorded dimension,
 * and lets its PendingDamage take one step of health every 30 ticks. An entry is dropped when its
 * steps run out, when the entity dies, or when the entity is no longer found alive.
 */
package com.ralberex.gametechbcsspellbooks.effects.LingeringStrain;

import com.ralberex.gametechbcsspellbooks.init.GSEffects;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "gametechbcs_spellbooks")
public class LingeringStrainHandler {

    /**
     * Shared by all three event handlers, with at most one pending entry per entity UUID.
     */
    private static final Map<UUID, PendingDamage> pendingDamage = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void onLivingDamageEvent(LivingDamageEvent.Pre event) {
        LivingEntity entity = event.getEntity();

        if (entity.hasEffect(GSEffects.LINGERING_STRAIN)) {
            // Cancel the immediate damage
            float originalDamage = event.getNewDamage();
            event.setNewDamage(0.0f);

            // Armor and enchantments are already applied; split the damage into 4 equal parts
            float damagePerStep = originalDamage / 4.0f;

            // Queue the damage to be applied in 4 steps, one every 30 ticks
            pendingDamage.put(entity.getUUID(), new PendingDamage(damagePerStep, 4, entity.level().dimension(), event.getSource()));
        }
    }

    @SubscribeEvent
    public static void onLivingDeathEvent(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        // Cancel any ongoing damage when the entity dies
        pendingDamage.remove(entity.getUUID());
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        if (event.getServer() != null && event.hasTime()) {
            Iterator<Map.Entry<UUID, PendingDamage>> iterator = pendingDamage.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<UUID, PendingDamage> entry = iterator.next();
                UUID entityUUID = entry.getKey();
                PendingDamage damage = entry.getValue();

                // The entity is looked up only in the dimension stored when the damage was queued,
                // so after a dimension change it is not found and its entry is removed.
                ServerLevel level = event.getServer().getLevel(damage.dimension);
                // If that dimension's level is not available, the entry is left unchanged and
                // tried again on the next tick.
                if (level != null) {
                    LivingEntity entity = (LivingEntity) level.getEntity(entityUUID);

                    if (entity != null && entity.isAlive()) {
                        damage.tick(entity);
                        if (damage.isComplete()) {
                            iterator.remove();
                        }
                    } else {
                        iterator.remove(); // Remove the entry if the entity is null or not alive
                    }
                }
            }
        }
    }

    /**
     * Applies armor and toughness first, then protection enchantments, to the given amount.
     */
    private static float applyArmorCalculations(LivingEntity entity, DamageSource source, float damage) {
        int armorValue = entity.getArmorValue();
        float toughness = (float) entity.getAttribute(Attributes.ARMOR_TOUGHNESS).getValue();
        float reducedDamage = CombatRules.getDamageAfterAbsorb(entity, damage, source, armorValue, toughness);

        // Apply protection enchantments
        ServerLevel level = (ServerLevel) entity.level();
        // The cast in the line above requires a server-side entity; on a client level it throws
        // ClassCastException.
        float enchantmentProtectionLevel = EnchantmentHelper.getDamageProtection(level, entity, source);
        return CombatRules.getDamageAfterMagicAbsorb(reducedDamage, enchantmentProtectionLevel);
    }

    /**
     * Holds the queued damage for one entity: a fixed step size and source, a countdown of steps,
     * and a tick counter toward the next step.
     */
    private static class PendingDamage {
        private final float damagePerStep;
        private int stepsRemaining;
        private final ResourceKey<Level> dimension;
        private int tickCounter;
        private final DamageSource source;

        public PendingDamage(float damagePerStep, int stepsRemaining, ResourceKey<Level> dimension, DamageSource source) {
            this.damagePerStep = damagePerStep;
            this.stepsRemaining = stepsRemaining;
            this.dimension = dimension;
            this.source = source;
            this.tickCounter = 0;
        }

        public void tick(LivingEntity entity) {
            if (stepsRemaining > 0) {
                tickCounter++;
                // The first step lands 30 ticks after queuing and each later one 30 ticks after
                // the last, so with 4 steps the final one lands at tick 120.
                if (tickCounter >= 30) {
                    // Health is set directly, so the normal hurt handling, such as armor,
                    // absorption and invulnerability frames, does not apply to each step.
                    float currentHealth = entity.getHealth();
                    float newHealth = currentHealth - damagePerStep;
                    entity.setHealth(Math.max(newHealth, 0.0f)); // Ensure health doesn't go negative
                    // The check uses the unclamped value, so reaching exactly 0 also calls die,
                    // passing the original damage source.
                    if (newHealth <= 0.0f) {
                        entity.die(source);
                    }
                    stepsRemaining--;
                    tickCounter = 0;
                }
            }
        }

        /**
         * Once this is true after a step, the tick loop removes the entry through its iterator.
         */
        public boolean isComplete() {
            return stepsRemaining <= 0;
        }
    }
}
