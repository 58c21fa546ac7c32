/*
 * While the local player has the blackout effect, this client-only handler replaces the vanilla
 * fog distances on every fog render, pulling fog in to a few blocks around the camera.
 */
package com.ralberex.gametechbcsspellbooks.effects.Blackout;

import com.ralberex.gametechbcsspellbooks.init.GSEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(modid = "gametechbcs_spellbooks", value = Dist.CLIENT)
public class BlackoutClientHandler {

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        Minecraft mc = Minecraft.getInstance();

        if (mc.player != null && mc.player.hasEffect(GSEffects.BLACKOUT)) {
            MobEffectInstance effectInstance = mc.player.getEffect(GSEffects.BLACKOUT);
            if (effectInstance != null) {
                float partialTicks = (float) event.getPartialTick();

                float fogIntensity;
                // An infinite effect has no countdown to fade with, so it stays at the full
                // intensity of 20.
                if (effectInstance.isInfiniteDuration()) {
                    fogIntensity = 20.0f;
                } else {
                    // Fade factor is capped at 1 while 20 or more ticks remain
                    float fadeFactor = Math.min(1.0f, effectInstance.getDuration() / 20.0f);
                    fogIntensity = Mth.lerp(fadeFactor, partialTicks, 20.0f);
                }

                // Sky fog starts at the camera itself, so at full intensity it ends at 24 blocks;
                // terrain fog spans 6 to 30 blocks.
                if (event.getMode() == FogRenderer.FogMode.FOG_SKY) {
                    event.setNearPlaneDistance(0.0f);
                    event.setFarPlaneDistance(fogIntensity * 1.2f);
                } else {
                    event.setNearPlaneDistance(fogIntensity * 0.3f);
                    event.setFarPlaneDistance(fogIntensity * 1.5f);
                }

                // NeoForge applies the near and far distances set on this event only when it is
                // cancelled.
                event.setCanceled(true);
            }
        }
    }
}
