package unnamed;

public abstract class Constants {
    /**
     * Assigned in the static block, so it is not a compile-time constant: reading it initializes
     * this class and SchemaRegistry.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Makes sure SchemaRegistry is initialized together with this class
        SchemaRegistry instance = SchemaRegistry.INSTANCE;
    }
}
