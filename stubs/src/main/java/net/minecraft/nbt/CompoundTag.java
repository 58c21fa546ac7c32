// Stand-in: the game's tag of named values.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
  public boolean contains(String key) { return containsKey(key); }
  public void putBoolean(String key, boolean value) { put(key, value); }
}
