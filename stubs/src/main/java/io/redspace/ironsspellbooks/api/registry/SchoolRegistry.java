// Stand-in: the spell library's schools.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.api.spells.SchoolType;

public class SchoolRegistry {
  /**
   * Each get builds a new SchoolType, unlike the library's single registered school.
   */
  public static final java.util.function.Supplier<SchoolType> HOLY = () -> new SchoolType(new org.joml.Vector3f(1f, 0.9f, 0.5f));
}
