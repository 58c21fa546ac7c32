/*
 * Registers the mod's two sound events on a deferred register that the mod constructor attaches to
 * the mod bus.
 */
package com.ralberex.gametechbcsspellbooks.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GSSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "gametechbcs_spellbooks");

    public static final DeferredHolder<SoundEvent, SoundEvent> ABYSSAL_STRIKE_TRIGGER = register("abyssal_strike_trigger");
    public static final DeferredHolder<SoundEvent, SoundEvent> FLAMES_REBORN_REVIVE = register("flames_reborn_revive");

    /**
     * Uses the registry name as the sound's id too, e.g. "flames_reborn_revive" gives
     * gametechbcs_spellbooks:flames_reborn_revive for both, so the two always match.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("gametechbcs_spellbooks", name)));
    }
}
