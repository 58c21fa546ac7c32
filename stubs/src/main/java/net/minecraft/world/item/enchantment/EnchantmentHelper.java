// Stand-in: the game's enchantment helper.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.LivingEntity;

public class EnchantmentHelper {
  /**
   * Ignores the source and level, unlike the game.
   */
  public static float getDamageProtection(net.minecraft.server.level.ServerLevel level, LivingEntity entity, net.minecraft.world.damagesource.DamageSource source) {
    return entity.protection;
  }
}
