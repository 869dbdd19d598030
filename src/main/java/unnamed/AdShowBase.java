/*
 * Abstract ad display type that hands its context, listener, format, waterfall ad unit and
 * placement to BaseAdShow and leaves showing to subclasses.
 */
package unnamed;

import android.app.Activity;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class AdShowBase extends BaseAdShow {
    public AdShowBase(AdContext adContext, AdListener3 adListener, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdPlacement placement) {
        super(adContext, adListener, format, adUnit, placement);
    }

    public abstract void show(Activity activity, AdShowParams params);
}
