package unnamed;

/**
 * Shared instance that passes 0 to the AckParser constructor.
 */
public final class MetadataSingleton extends AckParser {
    public final static MetadataSingleton INSTANCE = new MetadataSingleton();

    public MetadataSingleton() {
        super(0);
    }


}
