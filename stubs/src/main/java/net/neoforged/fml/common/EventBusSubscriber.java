// Stand-in: the loader's event subscriber mark.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
  String modid();

  Dist[] value() default {};
}
