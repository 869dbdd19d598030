/*
 * Callback for an affordance's start and end, deep-link start, shown, dismissed and error events.
 */
package unnamed;

import android.os.Bundle;

public interface AffordanceCallback {
    void onAffordanceEnded();

    void onAffordanceStarted();

    void onDeepLinkStarted();

    void onDismissed(Bundle extras);

    void onError(Bundle extras);

    void onShown(Bundle extras);
}
