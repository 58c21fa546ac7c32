// Stand-in: the game's own mob effects.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class MobEffects {
  /**
   * Direct holder; the game's is registered.
   */
  public static final Holder<MobEffect> WITHER = Holder.direct(new MobEffect(MobEffectCategory.HARMFUL, 0x736156));

  static {
    Registry.ENTRIES.put(ResourceKey.create(net.minecraft.core.registries.Registries.MOB_EFFECT, ResourceLocation.parse("wither")), WITHER.value());
  }
}
