/*
 * Declares a Kotlin function type that takes three untyped arguments and returns an object.
 */
package unnamed;

import kotlin.Function;

public interface TriFunction extends Function {
   Object invoke(Object first, Object second, Object third);
}
