/*
 * Runtime-visible annotation naming a class, ParentScope unless one is given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface ClassBinding {
    Class value() default ParentScope.class;
}
