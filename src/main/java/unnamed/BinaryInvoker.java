package unnamed;

public interface BinaryInvoker extends BaseFunction {
  /**
   * Two-argument call whose arguments and result are untyped.
   */
  Object invoke(Object first, Object second);
}
