/*
 * Base for ad-network adapters. Subclasses must implement loadAd. Extras default to null, and
 * setMuted, onResume and onPause do nothing unless overridden.
 */
package unnamed;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.util.Map;

public abstract class NetworkAdapter2 {
    public Map getExtras() {
        return null;
    }

    public abstract void loadAd(ContextProvider context, AdClickHandler2 networkBridge, ContentBase request, ResourceParams response, NetworkAdUnit networkAdUnit);

    public void setMuted(boolean muted) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
