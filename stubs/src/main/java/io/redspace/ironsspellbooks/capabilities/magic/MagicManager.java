// Stand-in: the spell library's particle sender.
package io.redspace.ironsspellbooks.capabilities.magic;

public class MagicManager {
  public static void spawnParticles(net.minecraft.world.level.Level level, net.minecraft.core.particles.ParticleOptions particle,
                   double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force) {
    // Only counts particles by kind; the library sends them to players at the given position.
    net.minecraft.server.MinecraftServer.PARTICLES.merge(particle.kind(), Math.max(count, 1), Integer::sum);
  }
}
