// Stand-in: the loader's death event.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * Not cancellable here, unlike the loader's event.
 */
public class LivingDeathEvent extends net.neoforged.bus.api.Event {
  private final LivingEntity entity;
  public LivingDeathEvent(LivingEntity entity) { this.entity = entity; }
  public LivingEntity getEntity() { return entity; }
}
