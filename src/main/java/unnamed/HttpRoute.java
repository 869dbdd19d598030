/*
 * Runtime-retained annotation that names an HTTP method, an optional path (default empty) and a
 * body flag (default false), and can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
