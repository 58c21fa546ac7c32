// Stand-in: the game's server-side level.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
  public ServerLevel(net.minecraft.resources.ResourceKey<Level> dimension) { super(dimension); }

  public Entity getEntity(java.util.UUID uuid) { return entities.stream().filter(entity -> entity.getUUID().equals(uuid)).findFirst().orElse(null); }
}
