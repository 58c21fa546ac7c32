// Stand-in: the game's maths helpers.
package net.minecraft.util;

public class Mth {
  public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
