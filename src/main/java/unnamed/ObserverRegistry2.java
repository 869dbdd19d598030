/*
 * One static, insertion-ordered set of observers shared process-wide, in which duplicates are
 * ignored.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObserverRegistry2 {
    public static final LinkedHashSet observers = new LinkedHashSet();
}
