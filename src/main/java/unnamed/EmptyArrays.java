/*
 * Shared zero-length int arrays; having no elements, there is nothing in them to modify.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_IDS = new int[0];
    public static final int[] EMPTY_FLAGS = new int[0];
}
