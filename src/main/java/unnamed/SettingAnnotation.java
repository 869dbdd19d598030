/*
 * Tags an element with a StateChangeEvent that can be read by reflection at run time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SettingAnnotation {
    StateChangeEvent value();
}
