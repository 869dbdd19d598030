package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Container for {@link AdAnnotation} annotation instances
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AdAnnotationContainer {
    /**
     * Holds an array of AdAnnotation instances. Runtime retention lets reflection read them.
     */
    AdAnnotation[] value();
}
