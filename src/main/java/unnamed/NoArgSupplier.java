package unnamed;

/**
 * Function type that takes no arguments and returns its result as Object.
 */
public interface NoArgSupplier extends BaseFunction {

  Object invoke();
}
