// Stand-in: the game's attribute value, from its base and the entity's effects.
package net.minecraft.world.entity.ai.attributes;

import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.*;

import java.util.stream.DoubleStream;
import net.minecraft.world.entity.LivingEntity;

public record AttributeInstance(LivingEntity entity, Attributes attribute) {
  public void setBaseValue(double value) { entity.baseValues.put(attribute, value); }

  /**
   * Unlike the game, nothing clamps the value to the attribute's range, and a missing base counts
   * as 0 rather than the attribute's default.
   */
  public double getValue() {
    double value = entity.baseValues.getOrDefault(attribute, 0.0) + amounts(ADD_VALUE).sum();
    value += value * amounts(ADD_MULTIPLIED_BASE).sum();
    return value * amounts(ADD_MULTIPLIED_TOTAL).map(amount -> 1 + amount).reduce(1, (a, b) -> a * b);
  }

  private DoubleStream amounts(AttributeModifier.Operation operation) {
    return entity.effects.values().stream().mapMultiToDouble((effect, out) -> {
      AttributeModifier modifier = effect.getEffect().value().modifiers.get(attribute);
      if (modifier != null && modifier.operation() == operation) {
        out.accept(modifier.amount() * (effect.getAmplifier() + 1));
      }
    });
  }
}
