// Stand-in: the loader's player events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent {
  /**
   * NeoForge's version extends PlayerEvent instead.
   */
  public static class PlayerLoggedInEvent extends net.neoforged.bus.api.Event {
    private final Player player;
    public PlayerLoggedInEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }
  }
}
