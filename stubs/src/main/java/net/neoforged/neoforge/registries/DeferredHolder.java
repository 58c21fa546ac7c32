// Stand-in: the loader's deferred holder.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceKey;

public record DeferredHolder<R, T extends R>(ResourceKey<R> key) implements net.minecraft.core.Holder<R>, java.util.function.Supplier<T> {
  public R value() { return net.minecraft.core.Registry.entry(key); }

  @SuppressWarnings("unchecked")
  public T get() { return (T) value(); }
}
