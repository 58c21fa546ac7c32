// Stand-in: the spell library's magic school.
package io.redspace.ironsspellbooks.api.spells;

public record SchoolType(org.joml.Vector3f getTargetingColor) {
}
