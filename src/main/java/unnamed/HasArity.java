package unnamed;

/**
 * A function that reports its arity, the number of arguments it takes.
 */
public interface HasArity extends BaseFunction {
    int getArity();
}
