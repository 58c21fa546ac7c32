// Stand-in: the loader's deferred register.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> registryKey, String namespace, List<Runnable> entries) {
  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
    return new DeferredRegister<>(registryKey, namespace, new ArrayList<>());
  }

  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    ResourceKey<T> key = ResourceKey.create(registryKey, ResourceLocation.fromNamespaceAndPath(namespace, name));
    entries.add(() -> Registry.ENTRIES.put(key, supplier.get()));
    return new DeferredHolder<>(key);
  }

  /**
   * Runs every entry at once, ignoring the bus, unlike the loader's later registry event.
   */
  public void register(net.neoforged.bus.api.IEventBus modEventBus) { entries.forEach(Runnable::run); }
}
