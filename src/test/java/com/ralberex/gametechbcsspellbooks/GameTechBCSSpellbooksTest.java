/*
 * Runs scripted commands on a console server and matches the printed text with regexes. Each test
 * instance builds its own server, which loads the mod; in a script, ";" separates commands and "@"
 * stands for the mod namespace.
 */
package com.ralberex.gametechbcsspellbooks;

import static org.junit.jupiter.api.Assertions.*;

import com.ralberex.gametechbcsspellbooks.effects.FlamesReborn.FlamesRebornHandler;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class GameTechBCSSpellbooksTest {
    private final MinecraftServer server = new MinecraftServer();

    /**
     * Required because the field's server constructor throws a checked Exception.
     */
    GameTechBCSSpellbooksTest() throws Exception {
    }

    private String check(String script, String expected) {
        String out = "";
        for (String line : script.replace("@", "gametechbcs_spellbooks:").split(";")) {
            out += server.run(line) + "\n";
        }
        assertTrue(out.matches("(?s)" + expected), out);
        return out;
    }

    @Test
    void loadsTheFiveEffects() {
        check("summon zombie Zed 0 64 0;effect give Zed @blackout 1;effect give Zed @flames_reborn 1;"
                + "effect give Zed @lingering_strain 1;effect give Zed @withered_strike 1;effect give Zed @nullflare_fire 1", "(ok\n){6}");
    }

    @Test
    void firstLoginMessageComesOnce() {
        // join reuses the player stored under a name, so Steve's rejoin is the same player and is
        // expected to be greeted only once.
        check("join Steve;leave Steve;join Steve;join Alex", "\\[Steve chat] Welcome!.*\nok\nok\n\\[Alex chat] Welcome!.*");
    }

    @Test
    void witheredStrikeWithersEnemiesNearThePlayer() {
        // Fang's owner Bob never joined, so its owner is null; Alex shares Steve's team and Rex is
        // his wolf.
        String out = check("join Steve;join Alex;team Steve blue;team Alex blue;summon zombie Zed 1 64 0;summon zombie Far 5 64 0;summon wolf Rex 0 64 1 Steve;"
                + "summon wolf Fang 0 64 2 Bob;effect give Steve @withered_strike 30 1;effect give Far @withered_strike 30;attack Far Alex;attack Far Alex;"
                + "attack Far Alex;data Alex", ".*Alex: [^w]*");
        // Hits Zed up to 15 more times until wither for 200 ticks shows; out keeps the last round
        // for the sound check.
        for (int i = 0; i < 15 && !out.contains("wither 200"); i++) {
            out = check("attack Steve Zed;data Zed", ".*");
        }
        check("data Zed;data Far;data Fang;data Alex;data Rex;data Steve", "Zed:.*minecraft:wither 200 ticks amplifier 1\nFar:.*wither.*Fang:.*wither[^:]*\n"
                + "Alex:[^w]*\nRex:[^w]*\nSteve:.*attack damage 1.12, effects: gametechbcs_spellbooks:withered_strike [^:]*");
        assertTrue(out.contains("sound gametechbcs_spellbooks:abyssal_strike_trigger heard by Steve\n"), out);
    }

    @Test
    void blackoutFogsTheView() {
        // The 10-second blackout is 200 ticks, so Steve's fog is cancelled after 190 ticks and not
        // after 200.
        check("join Steve;join Alex;effect give Steve @blackout 10;effect give Alex @blackout infinite;tick step 190;fog Steve 0.5 terrain;"
                + "fog Alex 0.5 sky;fog Alex 0 terrain;tick step 10;fog Steve 0.5 terrain", ".*\nfog from 3.075 to 15.375, cancelled\n"
                + "fog from 0.0 to 24.0, cancelled\nfog from 6.0 to 30.0, cancelled\nok\nfog from 0.0 to 192.0\n");
    }

    @Test
    void flamesRebornSendsTheEntityBack() {
        // 5 seconds is 100 ticks, so the 100th tick sends Steve back to 0 64 0, where the effect
        // found him.
        check("join Steve;effect give Steve @flames_reborn 5;tp Steve 10 64 10;tick step 99;tick step 1;data Steve;summon zombie Zed 0 64 0;"
                + "effect give Zed @flames_reborn 1;tp Zed 5 64 5;tick step 20", ".*blastwave=15, fire=1089}\nSteve teleported to 0.0 64.0 0.0\nsound gametechbcs_spellbooks:flames_reborn_revive heard by Steve\n"
                + "camera shake at 0.0 64.0 0.0 .*\n\\[Steve action bar] [A-Z].*fire=96}\nSteve: health 20.0, at 0.0 64.0 0.0, [^:]*effects:\n"
                + "[^\\[]*Zed teleported to 0.0 64.0 0.0\n[^\\[]*");
        assertNull(FlamesRebornHandler.getRecordedPosition(server.players.get("Steve").getUUID()));
    }

    @Test
    void lingeringStrainSpreadsAHitOverFourSteps() {
        // Armor 10 with toughness 0 turns a 10 hit into 8 (10·(1−5/25)), so health reads 18 after
        // 30 ticks and 12 after 120; Zoe's protection 5 cuts 8 to 6.4, a first step of 1.6, giving
        // 18.4.
        check("summon zombie Zed 0 64 0;armor Zed 10 0 0;effect give Zed @lingering_strain 60;damage Zed 10;tick step 29;data Zed;tick step 1;data Zed;"
                + "tick step 90;data Zed;damage Zed 10;tick step 30;damage Zed 10;tick step 120;data Zed;summon zombie Zoe 0 64 0;armor Zoe 10 0 5;"
                + "effect give Zoe @lingering_strain 9;damage Zoe 10;tick step 30;data Zoe;damage Zoe 200;tick step 30",
                ".*Zed has health 20.0\nok\nZed: health 20.0.*18.0.*12.0.*: health 2.0.*Zoe: health 18.4.*Zoe died.*");
    }

    @Test
    void nullflareFireBurnsEveryFortyTicks() {
        // The 3-point burn on tick 40 plus an unarmored 14 hit leave 3, so the next burn kills
        // Zed.
        check("summon zombie Zed 0 64 0;effect give Zed @nullflare_fire 60 2;tick step 39;data Zed;tick step 1;data Zed;damage Zed 14;tick step 40",
                ".*health 20.0.*health 17.0.*Zed was consumed by Nullflare Fire\n.*");
    }
}
