/*
 * Kotlin function type that takes two arguments and returns one result.
 */
package unnamed;

import kotlin.Function;

public interface BinaryInvoker extends Function {
  Object invoke(Object first, Object second);
}
