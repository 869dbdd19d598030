package unnamed;

public final class DefaultInstance extends RequestMetadata {
    /**
     * Shared instance; the class adds no members of its own to RequestMetadata.
     */
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
