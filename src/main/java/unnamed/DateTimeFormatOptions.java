/*
 * An annotation kept at runtime that carries date and time format settings: pattern, shape,
 * locale, timezone, leniency, and option lists to enable (with) or disable (without).
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface DateTimeFormatOptions {
	String pattern() default "";

	ShapeOption shape() default ShapeOption.ANY;

	String locale() default "##default";

	String timezone() default "##default";

	TriState lenient() default TriState.DEFAULT;

	ConstraintOption[] with() default {};

	ConstraintOption[] without() default {};
}
