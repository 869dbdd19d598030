/*
 * Runtime-visible annotation carrying a name; "##default" is its value when none is given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultName
{
    String value() default "##default";
}
