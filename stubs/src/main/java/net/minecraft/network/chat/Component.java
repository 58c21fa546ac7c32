// Stand-in: the game's chat text.
package net.minecraft.network.chat;

public record Component(String key, Object[] args) {
  public static final java.util.Map<String, String> LANG = new java.util.HashMap<>();

  public static Component translatable(String key, Object... args) { return new Component(key, args); }
  /**
   * Ignores the style change; the game applies it to the text.
   */
  public Component withStyle(java.util.function.UnaryOperator<Style> change) { return this; }
  public String getString() { return String.format(LANG.getOrDefault(key, key), args); }
}
