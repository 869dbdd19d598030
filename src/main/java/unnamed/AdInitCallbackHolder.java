/*
 * Keeps a mediation initialization-complete callback in a final field, fixed at construction, so
 * other code can reach it.
 */
package unnamed;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class AdInitCallbackHolder {
    public final InitializationCompleteCallback callback;

    public AdInitCallbackHolder(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }
}
