// Stand-in: the game's effect instance.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
  private final Holder<MobEffect> effect;
  private int duration;
  private int amplifier;

  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
    this.effect = effect;
    this.duration = duration;
    this.amplifier = amplifier;
  }

  public Holder<MobEffect> getEffect() { return effect; }
  public int getDuration() { return duration; }
  public int getAmplifier() { return amplifier; }
  public boolean isInfiniteDuration() { return duration == -1; }

  /**
   * Always takes the new values; the game keeps a higher amplifier and lengthens only at equal
   * amplifier.
   */
  public void update(MobEffectInstance other) { duration = other.duration; amplifier = other.amplifier; }

  public boolean tick(net.minecraft.world.entity.LivingEntity entity) {
    // Infinite effects pass -1 as duration here; the game passes the entity's tickCount.
    if (effect.value().shouldApplyEffectTickThisTick(duration, amplifier) && !effect.value().applyEffectTick(entity, amplifier)) {
      return false;
    }
    return duration < 0 || --duration > 0;
  }
}
