// Stand-in: the spell library's camera shakes.
package io.redspace.ironsspellbooks.api.util;

public class CameraShakeManager {
  public static void addCameraShake(CameraShakeData data) {
    // Only writes a line of text; the library sends the shake to players.
    net.minecraft.server.MinecraftServer.say("camera shake at " + data.origin() + " radius " + data.radius() + " for " + data.duration() + " ticks");
  }
}
