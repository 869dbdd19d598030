/*
 * Nested scroll parent that can also be told to stop a nested scroll, given an int argument.
 */
package unnamed;

public interface NestedScrollStopper extends NestedScrollParent {
    void stopNestedScroll(int i);
}
