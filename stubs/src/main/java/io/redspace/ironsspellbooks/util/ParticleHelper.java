// Stand-in: the spell library's particle kinds.
package io.redspace.ironsspellbooks.util;

public class ParticleHelper {
  public static final net.minecraft.core.particles.ParticleOptions FIRE = () -> "fire";
}
