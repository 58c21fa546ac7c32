// Stand-in: the game's living entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public class LivingEntity extends Entity {
  public final String name;
  public int tickCount;
  public String team;
  public float protection;
  private final Level level;
  private final UUID uuid = UUID.randomUUID();
  private final Random random = new Random();
  public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
  public final Map<Attributes, Double> baseValues = new EnumMap<>(Attributes.class);
  private double x, y = 64, z;
  private float health = 20;

  public LivingEntity(Level level, String name, double attackDamage) {
    this.level = level;
    this.name = name;
    getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(attackDamage);
  }

  public Level level() { return level; }
  public UUID getUUID() { return uuid; }
  public Random getRandom() { return random; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public Vec3 position() { return new Vec3(x, y, z); }
  public float getBbWidth() { return 0.6f; }
  public float getBbHeight() { return 1.8f; }
  public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

  public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

  public void teleportTo(double x, double y, double z) { setPos(x, y, z); MinecraftServer.say(name + " teleported to " + position()); }

  public float getHealth() { return health; }
  public void setHealth(float health) { this.health = health; }
  public boolean isAlive() { return health > 0; }
  public AttributeInstance getAttribute(Attributes attribute) { return new AttributeInstance(this, attribute); }
  public int getArmorValue() { return (int) getAttribute(Attributes.ARMOR).getValue(); }
  public boolean isAlliedTo(LivingEntity other) { return team != null && team.equals(other.team); }
  public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }
  public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect.value()); }

  /**
   * Accepts every effect and posts no MobEffectEvent, unlike the game.
   */
  public boolean addEffect(MobEffectInstance instance) {
    MobEffect effect = instance.getEffect().value();
    MobEffectInstance held = effects.putIfAbsent(effect, instance);
    if (held != null) {
      held.update(instance);
    } else {
      effect.onEffectAdded(this, instance.getAmplifier());
    }
    return true;
  }

  public void tick() {
    tickCount++;
    for (MobEffectInstance instance : List.copyOf(effects.values())) {
      if (!instance.tick(this)) {
        MobEffect effect = instance.getEffect().value();
        effects.remove(effect);
        if (effect instanceof io.redspace.ironsspellbooks.effect.MagicMobEffect magicEffect) {
          magicEffect.onEffectRemoved(this, instance.getAmplifier());
        }
      }
    }
  }

  /**
   * No hurt cooldown here; the game skips or trims a hit within ten ticks of the last.
   */
  public boolean hurt(DamageSource source, float amount) {
    if (!isAlive()) {
      return false;
    }
    amount = CombatRules.getDamageAfterAbsorb(this, amount, source, getArmorValue(), (float) getAttribute(Attributes.ARMOR_TOUGHNESS).getValue());
    // No absorption hearts or LivingDamageEvent.Post here, unlike the game.
    health = Math.max(0, health - NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, CombatRules.getDamageAfterMagicAbsorb(amount, protection))).getNewDamage());
    if (health == 0) {
      die(source);
    }
    return true;
  }

  /**
   * Death goes ahead even if LivingDeathEvent is cancelled, which in the game stops it.
   */
  public void die(DamageSource source) { NeoForge.EVENT_BUS.post(new LivingDeathEvent(this)); level.entities.remove(this); MinecraftServer.say(source.getDeathMessage(this)); }
}
