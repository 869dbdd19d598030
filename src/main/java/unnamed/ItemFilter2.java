/*
 * Abstract Comparator whose subclasses add a node test, a name and nw8 builders.
 */
package unnamed;

import java.util.Comparator;

public abstract class ItemFilter2 implements Comparator {
    public abstract nw8 buildFor(xd1 key, DataNode node);

    public abstract nw8 getDefault();

    public abstract boolean matches(DataNode node);

    public abstract String getName();
}
