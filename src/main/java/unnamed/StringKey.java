/*
 * Abstract named key: subclasses supply getName, and all share one ServerTimestampValue as
 * DEFAULT.
 */
package unnamed;

public abstract class StringKey {
    public static final ServerTimestampValue DEFAULT = new ServerTimestampValue();

    public abstract String getName();
}
