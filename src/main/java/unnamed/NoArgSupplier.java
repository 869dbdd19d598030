package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the shrunk build's name: a function that takes no arguments and returns
 * its result as Object.
 */
public interface NoArgSupplier extends Function0 {

  Object invoke();
}
