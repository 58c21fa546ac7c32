// Stand-in: the game's damage source.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public record DamageSource(Holder<DamageType> type, LivingEntity entity) {
  public DamageSource(Holder<DamageType> type) { this(type, null); }

  public net.minecraft.world.entity.Entity getEntity() { return entity; }

  public String getDeathMessage(LivingEntity killed) {
    // Ignores the attacker; the game adds its name to the death message.
    return type == null ? killed.name + " died"
        : net.minecraft.network.chat.Component.translatable("death.attack." + type.value().msgId(), killed.name).getString();
  }
}
