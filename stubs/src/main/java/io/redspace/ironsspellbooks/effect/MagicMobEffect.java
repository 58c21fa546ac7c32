// Stand-in: the spell library's mob effect.
package io.redspace.ironsspellbooks.effect;

import net.minecraft.world.effect.*;

public class MagicMobEffect extends MobEffect {
  public MagicMobEffect(MobEffectCategory category, int color) { super(category, color); }

  public void onEffectRemoved(net.minecraft.world.entity.LivingEntity entity, int amplifier) { }
}
