/*
 * Deals periodic nullflare fire damage while the effect lasts, checking every tick but hurting
 * only on the server on every 40th tick of the entity's own life.
 */
package com.ralberex.gametechbcsspellbooks.effects.nullflare;

import com.ralberex.gametechbcsspellbooks.init.GSDamageTypes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class NullflareFireEffect extends MobEffect {
    public NullflareFireEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF0000);
    }

    @Override
    public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
        // Check if the entity should take damage every 2 seconds (40 ticks)
        if (!livingEntity.level().isClientSide() && livingEntity.tickCount % 40 == 0) { // Ensure damage runs only on the server
            // The damage type is looked up in the level's registry on each hit and throws if it
            // isn't registered.
            Holder<DamageType> damageTypeHolder = livingEntity.level().registryAccess()
                    .registryOrThrow(Registries.DAMAGE_TYPE)
                    .getHolderOrThrow(GSDamageTypes.NULLFLARE_FIRE);

            DamageSource damageSource = new DamageSource(damageTypeHolder);
            // Amplifier 0 deals 1 damage and amplifier 2 deals 3; since timing uses the entity's
            // tickCount, the first hit can land anywhere within 40 ticks of the effect starting.
            livingEntity.hurt(damageSource, 1.0F + amplifier); // Scale damage with amplifier
        }

        super.applyEffectTick(livingEntity, amplifier);
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
