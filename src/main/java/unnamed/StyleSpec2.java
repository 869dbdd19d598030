/*
 * Runtime-retained annotation listing style attributes and properties with a prepend flag, all
 * defaulting to empty or false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StyleSpec2 {
   StyleAttr[] attrs() default {};

   boolean prepend() default false;

   StyleProp[] props() default {};
}
