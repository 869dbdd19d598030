/*
 * Contract for types reporting a size and whether they are empty.
 */
package unnamed;

public interface Sized {
    int getSize();

    boolean isEmpty();
}
