/*
 * Mod entry point: the constructor attaches the mod's effect and sound deferred registers to the
 * mod event bus so their entries get registered while the game loads.
 */
package com.ralberex.gametechbcsspellbooks;

import com.ralberex.gametechbcsspellbooks.init.GSEffects;
import com.ralberex.gametechbcsspellbooks.init.GSSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("gametechbcs_spellbooks")
public class GameTechBCSSpellbooks {
    public GameTechBCSSpellbooks(IEventBus modEventBus) {
        GSEffects.MOB_EFFECTS.register(modEventBus);
        GSSounds.SOUND_EVENTS.register(modEventBus);
    }
}
