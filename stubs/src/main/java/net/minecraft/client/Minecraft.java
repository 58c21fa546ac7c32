// Stand-in: the game client.
package net.minecraft.client;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public net.minecraft.world.entity.player.Player player;
  public static Minecraft getInstance() { return INSTANCE; }
}
