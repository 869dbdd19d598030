/*
 * Receives the Audience Network SDK's initialization result and relays it to callbacks queued in
 * pendingCallbacks. onInitialized clears initializing, records success, notifies each queued
 * holder once, and then empties the list so that no holder is notified twice.
 */
package unnamed;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;
import java.util.Iterator;

public final class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {
  public static AudienceNetworkInitializer instance;
  public boolean initializing = false;
  public boolean initSucceeded = false;
  public final ArrayList pendingCallbacks = new ArrayList();
  
  @Override
  public final void onInitialized(AudienceNetworkAds.InitResult result) {
    this.initializing = false;
    this.initSucceeded = result.isSuccess();
    Iterator pending = this.pendingCallbacks.iterator();
    while (pending.hasNext()) {
      AdInitCallbackHolder callback = (AdInitCallbackHolder) pending.next();
      if (result.isSuccess()) {
        callback.callback.onInitializationSucceeded();
      } else {
        // On failure, an AdError is built with code 104 under the mediation adapter's domain, and
        // only its message reaches the callback.
        AdError error = new AdError(104, result.getMessage(), "com.google.ads.mediation.facebook");
        callback.callback.onInitializationFailed(error.getMessage());
      }
    }
    this.pendingCallbacks.clear();
  }
}
