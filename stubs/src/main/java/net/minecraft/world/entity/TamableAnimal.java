// Stand-in: the game's tamable animal.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;

/**
 * Tame here just means an owner was given, unlike the game's separate tame flag.
 */
public class TamableAnimal extends LivingEntity {
  private final Player owner;

  public TamableAnimal(net.minecraft.world.level.Level level, String name, Player owner) { super(level, name, 2); this.owner = owner; }

  public boolean isTame() { return owner != null; }
  public LivingEntity getOwner() { return owner; }
}
