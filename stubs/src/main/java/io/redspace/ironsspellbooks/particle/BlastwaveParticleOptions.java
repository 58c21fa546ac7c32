// Stand-in: the spell library's blastwave.
package io.redspace.ironsspellbooks.particle;

public record BlastwaveParticleOptions(org.joml.Vector3f color, float scale) implements net.minecraft.core.particles.ParticleOptions {
  public String kind() { return "blastwave"; }
}
