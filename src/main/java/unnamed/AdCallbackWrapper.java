/*
 * Adapts an ad listener to the event-listener interface: clicks go straight to the listener, and
 * shown events go to the listener's PlayerBase target as an AdProcessCallback.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;

public abstract class AdCallbackWrapper implements AdEventListener {

  public final AdClickHandler2 adListener;

  public AdCallbackWrapper(AdClickHandler2 adListener) {
    this.adListener = adListener;
  }

  public final void handleClick() {
    adListener.onAdClicked();
  }

  public final void handleShown() {
    ((AdProcessCallback) ((PlayerBase) adListener).target).processShown();
  }
}
