// Stand-in: the game's level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
  public final boolean isClientSide = false;
  public final List<LivingEntity> entities = new ArrayList<>();
  private final ResourceKey<Level> dimension;
  public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
  public boolean isClientSide() { return isClientSide; }
  public ResourceKey<Level> dimension() { return dimension; }
  public RegistryAccess registryAccess() { return new RegistryAccess(); }

  public <T extends LivingEntity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
    return entities.stream().filter(type::isInstance).map(type::cast)
        .filter(entity -> entity.getBoundingBox().intersects(area) && filter.test(entity)).toList();
  }

  /**
   * Every player but except hears it here, at any distance, with volume and pitch ignored; the
   * game limits who hears it by range.
   */
  public void playSound(Player except, LivingEntity at, SoundEvent sound, SoundSource source, float volume, float pitch) {
    MinecraftServer.say("sound " + sound.location() + " heard by " + entities.stream()
        .filter(entity -> entity instanceof Player && entity != except).map(entity -> entity.name).collect(Collectors.joining(", ")));
  }
}
