/*
 * Implements a beneficial effect that marks where the entity stood when the effect began, draws
 * fire there while the effect lasts, and returns the entity to that spot with a fire burst when
 * the effect ends. FlamesRebornHandler keeps one record per entity UUID. onEffectAdded creates the
 * record. applyEffectTick reads it every tick to draw particles and to count toward blastwave
 * pulses with its tickCounter. onEffectRemoved uses it for the teleport and the burst, then clears
 * it. Clearing has to come after every read of the record.
 */
package com.ralberex.gametechbcsspellbooks.effects.FlamesReborn;

import com.ralberex.gametechbcsspellbooks.api.particle.ParticleDirection;
import com.ralberex.gametechbcsspellbooks.api.particle.SphereParticleManager;
import com.ralberex.gametechbcsspellbooks.init.GSEffects;
import com.ralberex.gametechbcsspellbooks.init.GSSounds;

import io.redspace.ironsspellbooks.api.util.CameraShakeData;
import io.redspace.ironsspellbooks.api.util.CameraShakeManager;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.effect.MagicMobEffect;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.joml.Vector3f;

public class FlamesRebornEffect extends MagicMobEffect {
    public FlamesRebornEffect() {
        // The second argument is the effect colour as an RGB value.
        super(MobEffectCategory.BENEFICIAL, 0xFF4500);
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        // All drawing happens on the server side; on a client level the method does nothing except
        // return true.
        if (!entity.level().isClientSide && entity.level() instanceof ServerLevel serverLevel) {
            // The remaining ticks of this effect set the pulse speed below, so pulses speed up as
            // the effect nears its end.
            int duration = entity.getEffect(GSEffects.FLAMES_REBORN).getDuration(); // Get current effect duration
            // Null when no record exists for this UUID, in which case nothing at all is drawn this
            // tick.
            FlamesRebornHandler.RecordedPosition recordedPosition = FlamesRebornHandler.getRecordedPosition(entity.getUUID());

            // Spawn particles at ground level, still visible to other players
            if (recordedPosition != null) {
                MagicManager.spawnParticles(
                        serverLevel,
                        ParticleHelper.FIRE,
                        recordedPosition.position.x,  // Keep X
                        recordedPosition.position.y + 0.2,  // Keep the Y at ground level (prevent 1 block drop)
                        recordedPosition.position.z,  // Keep Z
                        10,  // Number of particles
                        0.2,  // Spread on X
                        1.5,  // Spread on Y
                        0.2,  // Spread on Z
                        0.095, // Speed of particles
                        false
                );
            }
            if (recordedPosition != null) {
                // tickCounter lives on the shared record, so it carries over between ticks; it
                // advances once per tick because shouldApplyEffectTickThisTick always returns
                // true.
                recordedPosition.tickCounter++;

                // Dynamic interval based on remaining duration (updates every tick)
                int tickInterval;
                // Thresholds are checked from the longest remaining duration down, and the first
                // match wins; with 150 ticks left, 150 > 200 fails and 150 > 140 passes, giving a
                // pulse every 15 ticks, while in the last 60 ticks it becomes every 5.
                if (duration > 200) {
                    tickInterval = 20; // Slow (pulse every 20 ticks)
                } else if (duration > 140) {
                    tickInterval = 15; // Medium speed
                } else if (duration > 100) {
                    tickInterval = 12; // Faster
                } else if (duration > 60) {
                    tickInterval = 10; // Even Faster
                } else {
                    tickInterval = 5; // Very fast
                }

                // Pulse effect at the recorded position
                if (recordedPosition.tickCounter >= tickInterval) {
                    recordedPosition.tickCounter = 0;
                    MagicManager.spawnParticles(
                            serverLevel,
                            new BlastwaveParticleOptions(new Vector3f(1f, 0.8f,0.2f), 3f),
                            recordedPosition.position.x,  // Keep X
                            recordedPosition.position.y + 0.165f,  // Keep the Y at ground level (prevent 1 block drop)
                            recordedPosition.position.z,  // Keep Z
                            1,  // Number of particles
                            0, // velocityX
                            0, // velocityY
                            0, // velocityZ
                            0, // Speed
                            true

                    );
                }

                // Player particles effect
                int particleCount = 1;
                for (int i = 0; i < particleCount; i++) {
                    // Places the spark at a random point inside the bounding box: X and Z are
                    // centred on the entity within half its width either way, and Y runs from the
                    // feet to the top.
                    double offsetX = (entity.getRandom().nextDouble() - 0.5) * entity.getBbWidth();
                    double offsetY = entity.getRandom().nextDouble() * entity.getBbHeight();
                    double offsetZ = (entity.getRandom().nextDouble() - 0.5) * entity.getBbWidth();

                    // Each velocity component lies in [-0.1, 0.1), so sparks drift slowly in a
                    // random direction.
                    double velocityX = (entity.getRandom().nextDouble() - 0.5) * 0.2;
                    double velocityY = (entity.getRandom().nextDouble() - 0.5) * 0.2;
                    double velocityZ = (entity.getRandom().nextDouble() - 0.5) * 0.2;

                    MagicManager.spawnParticles(
                            serverLevel,
                            ParticleHelper.FIRE,
                            entity.getX() + offsetX,
                            entity.getY() + offsetY,
                            entity.getZ() + offsetZ,
                            1,
                           velocityX, // Velocity X
                            velocityY, // Velocity Y
                            velocityZ,        // Velocity Z
                            0.0,
                            false
                    );
                }
            }
        }
        // Returns true on every path, including when no record exists, so this method never asks
        // for the effect to be removed.
        return true;
    }

    @Override
    public void onEffectAdded(LivingEntity entity, int amplifier) {
        super.onEffectAdded(entity, amplifier);
        // The position stored here is the one applyEffectTick draws at and the one onEffectRemoved
        // works from.
        FlamesRebornHandler.recordPosition(entity);
    }

    @Override
    public void onEffectRemoved(LivingEntity entity, int amplifier){
        super.onEffectRemoved(entity, amplifier);

        // The inward sphere is drawn around the entity where it stands before the handler call
        // below moves it.
        SphereParticleManager.spawnParticles(
                entity.level(),
                entity,
                35,
                ParticleHelper.FIRE,
                ParticleDirection.INWARD,
                3
        );
        // This has to run before clearRecordedPosition at the end of this method, because it needs
        // the stored record.
        FlamesRebornHandler.teleportEntityToRecordedPosition(entity);
        // After teleportation, spawn the OUTWARD burst particles if the player was teleported
        FlamesRebornHandler.RecordedPosition recordedPosition = FlamesRebornHandler.getRecordedPosition(entity.getUUID());
        if (recordedPosition != null) {
            SphereParticleManager.spawnParticles(
                    entity.level(),
                    entity,
                    50,             // more particles for a big burst
                    ParticleHelper.FIRE,
                    ParticleDirection.OUTWARD,
                    3
            );
            // A null player argument plays the sound to everyone nearby, the entity included.
            entity.level().playSound(
                    null,
                    entity,
                    GSSounds.FLAMES_REBORN_REVIVE.get(),
                    SoundSource.PLAYERS,
                    1.0f,
                    1.0f
            );
            if (!entity.level().isClientSide) {
                CameraShakeManager.addCameraShake(new CameraShakeData(
                        15,
                        entity.position(),
                        15
                ));
            }
        }
        if (entity instanceof Player player) {
            String[] messages = new String[] {
                    "quote.gametechbcs_spellbooks.flames_reborn_revive_1",
                    "quote.gametechbcs_spellbooks.flames_reborn_revive_2",
                    "quote.gametechbcs_spellbooks.flames_reborn_revive_3",
                    "quote.gametechbcs_spellbooks.flames_reborn_revive_4",
                    "quote.gametechbcs_spellbooks.flames_reborn_revive_5",
                    "quote.gametechbcs_spellbooks.flames_reborn_revive_6"
            };

            // Randomly select one of the translation keys
            String selectedMessage = messages[player.getRandom().nextInt(messages.length)];

            // Use the selected message as the translation key in the translation component
            player.displayClientMessage(Component.translatable(selectedMessage)
                    .withStyle(style -> style.withColor( 0xFFD73F)), true);
        }

        // Kept as the final step so that every lookup above still finds the record.
        FlamesRebornHandler.clearRecordedPosition(entity);
    }

    /**
     * Returning true makes applyEffectTick run every tick, which is why the pulse intervals above
     * are counted in single ticks.
     */
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true; // Always apply effect (particle ticks)
    }
}
