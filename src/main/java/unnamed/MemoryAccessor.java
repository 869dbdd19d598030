/*
 * Abstract accessor with a put and a get keyed by a long offset into a message object, plus two
 * shared static schema instances.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {
    public static final ListFieldSchemaFull objectStrategy = new ListFieldSchemaFull();
    public static final ListFieldSchemaLite listStrategy = new ListFieldSchemaLite();

    public abstract void putLong(long offset, Object msg);

    public abstract List getLong(long offset, Object msg);
}
