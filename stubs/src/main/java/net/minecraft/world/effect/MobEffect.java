// Stand-in: the game's mob effect.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
  public final Map<Attributes, AttributeModifier> modifiers = new EnumMap<>(Attributes.class);

  /**
   * Category and colour are dropped here; the game's effect keeps both.
   */
  protected MobEffect(MobEffectCategory category, int color) { }

  public MobEffect addAttributeModifier(Attributes attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
    modifiers.put(attribute, new AttributeModifier(id, amount, operation));
    return this;
  }

  public boolean applyEffectTick(LivingEntity entity, int amplifier) { return true; }
  public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }

  public void onEffectAdded(LivingEntity entity, int amplifier) { }
}
