/*
 * Abstract AdUnit that forwards its three constructor arguments to the superclass and leaves show
 * to subclasses.
 */
package unnamed;

import android.app.Activity;

import io.bidmachine.AdsFormat;

public abstract class AdUnitBase extends AdUnit {

    public AdUnitBase(AdUnitSettings unitConfig, AdsFormat format, AdRequestConfig requestConfig) {
        super(unitConfig, format, requestConfig);
    }

    public abstract void show(Activity activity, ShowCallbackHolder callbackHolder);
}
