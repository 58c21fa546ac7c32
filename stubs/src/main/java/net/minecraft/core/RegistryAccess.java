// Stand-in: the game's registry access.
package net.minecraft.core;

public class RegistryAccess {
  public <T> Registry<T> registryOrThrow(net.minecraft.resources.ResourceKey<? extends Registry<T>> key) { return new Registry<>(); }
}
