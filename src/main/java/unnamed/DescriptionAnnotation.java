/*
 * Annotation with one optional string value, kept at runtime for reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DescriptionAnnotation {
    String value() default "";
}
