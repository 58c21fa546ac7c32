/*
 * Lets a player spread wither when they attack, while the effect itself raises attack damage.
 * onAttack rolls a 50% chance, withers the struck target and nearby non-allies, then shows a
 * blastwave and plays a sound, with isAlly deciding who is spared.
 */
package com.ralberex.gametechbcsspellbooks.effects.WitheredStrike;

import com.ralberex.gametechbcsspellbooks.init.GSSounds;

import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;

import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class WitheredStrikeEffect extends MobEffect {

    /**
     * One generator shared by every instance, used only for the proc roll.
     */
    private static final Random RANDOM = new Random();

    public WitheredStrikeEffect() {
        super(MobEffectCategory.BENEFICIAL, 0);
        // ADD_MULTIPLIED_BASE adds 0.06 times the base attack damage, so a base of 5 gains 0.3.
        this.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.parse("buff"), 0.06, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
    }

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        // Returning true keeps the effect on the entity; no per-tick work is added beyond the
        // inherited call.
        super.applyEffectTick(livingEntity, amplifier);
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    public void onAttack(LivingEntity attacker, LivingEntity target, int amplifier) {
        if (attacker instanceof Player player) {
            Holder<MobEffect> witherHolder = MobEffects.WITHER;

            // Only player attackers roll, and since nextFloat is in [0,1) the proc fires half the
            // time.
            if (witherHolder != null && RANDOM.nextFloat() < 0.5) {
                if (!isAlly(player, target)) {
                    // 200 ticks gives ten seconds of wither at the same amplifier as this effect.
                    target.addEffect(new MobEffectInstance(witherHolder, 200, amplifier));
                    spawnShockWaveParticle(target);
                    playSound(player, GSSounds.ABYSSAL_STRIKE_TRIGGER.get());
                }

                // This area pass runs on every successful roll, even when the struck target is an
                // ally, covering living entities within 8 blocks of the player's box except the
                // player and allies.
                AABB areaOfEffect = player.getBoundingBox().inflate(8.0);
                player.level().getEntitiesOfClass(LivingEntity.class, areaOfEffect, entity -> entity != player && !isAlly(player, entity))
                        .forEach(entity -> entity.addEffect(new MobEffectInstance(witherHolder, 200, amplifier)));
            }
        }
    }

    private void spawnShockWaveParticle(LivingEntity entity) {
        // Particles are sent only from the server level, centered just above the target's feet.
        if (entity.level() instanceof ServerLevel serverLevel) {
            MagicManager.spawnParticles(serverLevel,
                    new BlastwaveParticleOptions(SchoolRegistry.HOLY.get().getTargetingColor(), 8.0F),
                    entity.getX(), entity.getY() + 0.165F, entity.getZ(), 1, 0.0, 0.0, 0.0, 0.0, true);
        }
    }

    private void playSound(Player player, SoundEvent soundEvent) {
        // Skipped on the client and when the sound entry resolved to null.
        if (soundEvent != null && !player.level().isClientSide()) {
            player.playNotifySound(soundEvent, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
    }

    private boolean isAlly(Player player, LivingEntity entity) {
        // Players are allies through team alliance, tamed animals only when this exact player owns
        // them, and every other entity counts as an enemy.
        if (entity instanceof Player) {
            return player.isAlliedTo(entity);
        } else if (entity instanceof TamableAnimal tamable) {
            return tamable.isTame() && tamable.getOwner() == player;
        }
        return false;
    }
}
