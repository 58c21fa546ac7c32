package com.ralberex.gametechbcsspellbooks.api.particle;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SphereParticleManager {
    // Spreads count particles over a sphere around the entity, moving toward (INWARD) or away from (OUTWARD) its centre.
    public static void spawnParticles(Level level, LivingEntity entity, int count, ParticleOptions particle, ParticleDirection direction, double radius) {
        if (level instanceof ServerLevel serverLevel) {
            for (int i = 0; i < count; i++) {
                double y = 1 - 2 * (i + 0.5) / count;
                double x = Math.sqrt(1 - y * y) * Math.cos(i * 2.39996);
                double z = Math.sqrt(1 - y * y) * Math.sin(i * 2.39996);
                // Count 0 sends one particle along (x, y, z) at this speed.
                MagicManager.spawnParticles(serverLevel, particle, entity.getX() + x * radius, entity.getY() + 0.9 + y * radius,
                        entity.getZ() + z * radius, 0, x, y, z, direction == ParticleDirection.INWARD ? -0.15 : 0.15, false);
            }
        }
    }
}
