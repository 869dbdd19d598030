/*
 * A ReversedList2 over the given list, marked RandomAccess and adding no behaviour.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends ReversedList2 implements RandomAccess {
    public RandomAccessList(List delegate) {
        super(delegate);
    }
}
