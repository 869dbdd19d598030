/*
 * Holds one shared int array of length zero, which has no elements that could be changed.
 */
package unnamed;

public abstract class EmptyArrays2 {
    public static final int[] EMPTY_INTS = {};
}
