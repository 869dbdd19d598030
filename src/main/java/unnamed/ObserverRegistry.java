/*
 * Holds one static, insertion-ordered set of instances shared by all code.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObserverRegistry {
    public static final LinkedHashSet instances = new LinkedHashSet();
}
