package unnamed;

/**
 * A function of three arguments; the arguments and the result are untyped Objects.
 */
public interface TriFunction extends BaseFunction {
   Object invoke(Object first, Object second, Object third);
}
