package unnamed;

/**
 * The one-year billing period (a single shared instance).
 */
public final class MetadataSingleton extends PricePeriod {
    public final static MetadataSingleton INSTANCE = new MetadataSingleton();

    public MetadataSingleton() {
    }


}
