/*
 * Forwards ad events for one AdClickHandler2: clicks go to the handler itself, and shown events go
 * to the AdProcessCallback held as the target of that handler viewed as a PlayerBase.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;

public abstract class AdEventAdapter implements AdEventListener {
    public final AdClickHandler2 ad;

    public AdEventAdapter(AdClickHandler2 ad) {
    super();
    this.ad = ad;
}

    public final void reportClick() {
    ad.onAdClicked();
}

    public final void reportShown() {
    ((AdProcessCallback)((PlayerBase)ad).target).processShown();
}
}
