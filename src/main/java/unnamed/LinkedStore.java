/*
 * A CloseableViewModel holding one map that keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedStore extends CloseableViewModel {
    public final LinkedHashMap map = new LinkedHashMap<>();
}
