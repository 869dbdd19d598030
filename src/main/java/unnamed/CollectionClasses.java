/*
 * Holds the runtime Class objects of JDK collection implementations. Each one comes from building
 * a throwaway instance, so callers can test a collection's exact class with getClass().
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CollectionClasses {
    /**
     * The element values are irrelevant: Arrays.asList always returns the same internal list
     * class.
     */
    public static final Class<?> arraysAsListClass = Arrays.asList((Object) null, (Object) null).getClass();
    public static final Class<?> singleSetClass = Collections.singleton(Boolean.TRUE).getClass();
    /**
     * Wrapping a singleton gives the unmodifiable-wrapper class, not the singleton class stored on
     * the line above.
     */
    public static final Class<?> unmodifiableSetClass = Collections.unmodifiableSet(Collections.singleton(Boolean.TRUE)).getClass();
    public static final Class<?> singleListClass = Collections.singletonList(Boolean.TRUE).getClass();
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.singletonList(Boolean.TRUE)).getClass();
    public static final Class<?> singleMapClass = Collections.singletonMap("a", "b").getClass();
    public static final Class<?> unmodifiableMapClass = Collections.unmodifiableMap(Collections.singletonMap("a", "b")).getClass();
}
