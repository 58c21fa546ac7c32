// Stand-in: the game's combat formulas.
package net.minecraft.world.damagesource;

public class CombatRules {
  public static float getDamageAfterAbsorb(net.minecraft.world.entity.LivingEntity entity, float damage, DamageSource source, float armor, float toughness) {
    // Leaves out the game's step where the weapon's enchantments change armor effectiveness.
    return damage * (1 - Math.min(Math.max(armor - damage / (2 + toughness / 4), armor * 0.2f), 20) / 25);
  }

  public static float getDamageAfterMagicAbsorb(float damage, float protection) { return damage * (1 - Math.min(Math.max(protection, 0), 20) / 25); }
}
