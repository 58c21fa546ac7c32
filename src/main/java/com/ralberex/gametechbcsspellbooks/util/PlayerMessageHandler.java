/*
 * Sends each server player a translated welcome message on first login, storing a flag in the
 * player's persistent data so later logins skip it.
 */
package com.ralberex.gametechbcsspellbooks.util;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "gametechbcs_spellbooks")
public class PlayerMessageHandler {

    /**
     * Only the key's presence is checked; its stored boolean value is never read.
     */
    private static final String FIRST_LOGIN_TAG = "FirstLoginTOMod";

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            if (!player.getPersistentData().contains(FIRST_LOGIN_TAG)) {
                // False sends the message to chat rather than the action bar.
                player.displayClientMessage(Component.translatable("message.gametechbcs_spellbooks.first_login"), false);
                // Setting the flag makes the message appear once per player's saved data.
                player.getPersistentData().putBoolean(FIRST_LOGIN_TAG, true);
            }
        }
    }
}
