/*
 * Declares the mod's five mob effects on one deferred register, which the mod constructor attaches
 * to the mod bus; a holder yields its effect only once registration has run. Two are plain
 * MagicMobEffect instances given just a harmful category and a colour, and three come from their
 * own effect classes.
 */
package com.ralberex.gametechbcsspellbooks.init;

import com.ralberex.gametechbcsspellbooks.effects.FlamesReborn.FlamesRebornEffect;
import com.ralberex.gametechbcsspellbooks.effects.WitheredStrike.WitheredStrikeEffect;
import com.ralberex.gametechbcsspellbooks.effects.nullflare.NullflareFireEffect;

import io.redspace.ironsspellbooks.effect.MagicMobEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GSEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "gametechbcs_spellbooks");

    /**
     * Each name joins the register's namespace, e.g. "blackout" becomes
     * gametechbcs_spellbooks:blackout, the id that commands and data use; renaming one changes
     * that id.
     */
    public static final DeferredHolder<MobEffect, MagicMobEffect> BLACKOUT = MOB_EFFECTS.register("blackout",
            () -> new MagicMobEffect(MobEffectCategory.HARMFUL, 0x000000));
    public static final DeferredHolder<MobEffect, FlamesRebornEffect> FLAMES_REBORN = MOB_EFFECTS.register("flames_reborn", FlamesRebornEffect::new);
    public static final DeferredHolder<MobEffect, MagicMobEffect> LINGERING_STRAIN = MOB_EFFECTS.register("lingering_strain",
            () -> new MagicMobEffect(MobEffectCategory.HARMFUL, 0x6B8E23));
    public static final DeferredHolder<MobEffect, WitheredStrikeEffect> WITHERED_STRIKE = MOB_EFFECTS.register("withered_strike", WitheredStrikeEffect::new);
    public static final DeferredHolder<MobEffect, NullflareFireEffect> NULLFLARE_FIRE = MOB_EFFECTS.register("nullflare_fire", NullflareFireEffect::new);
}
