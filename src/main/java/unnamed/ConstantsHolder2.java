/*
 * Holds one shared BoundedCache built with 20, and reads SchemaRegistry.INSTANCE when this class
 * loads.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final BoundedCache limiter = new BoundedCache(20);

    static {
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
    }
}
