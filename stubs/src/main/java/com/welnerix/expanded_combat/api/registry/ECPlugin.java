// Stand-in for the combat mod's ECPlugin annotation.
package com.welnerix.expanded_combat.api.registry;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ECPlugin {
    String required();
}
