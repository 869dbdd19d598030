/*
 * Holds a FeatureUsageApi; the Kotlin parameter check rejects a null api at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientWrapper {
    public final FeatureUsageApi api;

    public ApiClientWrapper(FeatureUsageApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
