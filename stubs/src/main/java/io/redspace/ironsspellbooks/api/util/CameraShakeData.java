// Stand-in: the spell library's camera shake.
package io.redspace.ironsspellbooks.api.util;

public record CameraShakeData(int duration, net.minecraft.world.phys.Vec3 origin, float radius) {
}
