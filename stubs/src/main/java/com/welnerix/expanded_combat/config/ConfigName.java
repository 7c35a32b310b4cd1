// Stand-in for the combat mod's ConfigName annotation.
package com.welnerix.expanded_combat.config;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigName {
    String value();
}
