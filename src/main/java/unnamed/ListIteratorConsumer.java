/*
 * One-method callback that is given a ListIterator to work on.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorConsumer {
    void accept(ListIterator object);
}
