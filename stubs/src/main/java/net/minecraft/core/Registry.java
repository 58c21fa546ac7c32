// Stand-in: the game's registries.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
  public static final Map<ResourceKey<?>, Object> ENTRIES = new LinkedHashMap<>();
  @SuppressWarnings("unchecked")
  public static <T> T entry(ResourceKey<T> key) { return (T) Objects.requireNonNull(ENTRIES.get(key), () -> "Missing key " + key.location()); }
  /**
   * A missing key throws NullPointerException, where the game throws IllegalStateException.
   */
  public Holder<T> getHolderOrThrow(ResourceKey<T> key) { return Holder.direct(entry(key)); }
}
