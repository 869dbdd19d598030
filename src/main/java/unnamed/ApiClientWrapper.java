package unnamed;

/**
 * Holds one FeatureUsageApi, fixed at construction.
 */
public final class ApiClientWrapper {
    public final FeatureUsageApi api;

    public ApiClientWrapper(FeatureUsageApi api) {
        c17.m(api, "api");
        this.api = api;
    }
}
