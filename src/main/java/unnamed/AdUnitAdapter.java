/*
 * Abstract base that only forwards its five constructor arguments, including the waterfall ad
 * unit, unchanged to AdShowBase.
 */
package unnamed;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class AdUnitAdapter extends AdShowBase {
    public AdUnitAdapter(AdContext context, AdListener3 listener, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, DelegateWrapper delegate) {
        super(context, listener, format, adUnit, delegate);
    }
}
