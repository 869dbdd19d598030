/*
 * Annotation retained at run time, so its TriState value can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeFlag {
    /** {@link TriState#TRUE} by default. */
    TriState value() default TriState.TRUE;
}
