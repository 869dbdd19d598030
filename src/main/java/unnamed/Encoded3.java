/*
 * A runtime-visible annotation with a single flag, encoded, which is false unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded3 {
    boolean encoded() default false;
}
