/*
 * Runtime-retained annotation that chooses when a value and its content are included, each with an
 * optional filter class. When unset, both modes are ALWAYS.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InclusionRule {
    InclusionMode content() default InclusionMode.ALWAYS;

    Class<?> contentFilter() default Void.class;

    InclusionMode value() default InclusionMode.ALWAYS;

    Class<?> valueFilter() default Void.class;
}
