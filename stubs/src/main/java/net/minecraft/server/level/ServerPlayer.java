// Stand-in: the game's player on the server.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
  public ServerPlayer(net.minecraft.world.level.Level level, String name) { super(level, name); }
}
