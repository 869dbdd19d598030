/*
 * Reacts to device configuration changes by asking the owning BeaconSdk to run a CleanupAction
 * under the "configuration" label; low-memory callbacks do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationWatcher implements ComponentCallbacks {

    public final BeaconSdk owner;

    public ConfigurationWatcher(BeaconSdk owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The new configuration is only null-checked and never read; a null throws here before the
        // owner is touched.
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        BeaconSdk owner = this.owner;
        owner.runOnState("configuration", new CleanupAction(owner, 0));
    }

    @Override
    public final void onLowMemory() {
    }
}
