package unnamed;

import kotlin.Function;

/**
 * Function type that takes no arguments and returns its result as Object.
 */
public interface NoArgSupplier extends Function {

  Object invoke();
}
