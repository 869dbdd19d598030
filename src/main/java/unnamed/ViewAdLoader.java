/*
 * Attaches an ad view to a weakly held ViewAdObject and reports the outcome to the
 * AdProcessCallback passed to the superclass and read back as target.
 */
package unnamed;

import android.view.View;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ViewAdObject;

import java.lang.ref.WeakReference;

public final class ViewAdLoader extends PlayerBase implements AdViewHolder
{
    public final WeakReference adObjectRef;
    
    public ViewAdLoader(final ViewAdObject viewAdObject, final AdProcessCallback adProcessCallback) {
        super(adProcessCallback);
        // The weak reference lets the ad object be collected while this loader lives.
        this.adObjectRef = new WeakReference<ViewAdObject>(viewAdObject);
    }
    
    public final void bindAdView(final View adView) {
        final AdProcessCallback adProcessCallback = (AdProcessCallback)this.target;
        final ViewAdObject viewAdObject = (ViewAdObject)this.adObjectRef.get();
        if (viewAdObject != null) {
            viewAdObject.setAdView(adView);
            adProcessCallback.processLoadSuccess();
        }
        else {
            adProcessCallback.processLoadFail(AdError2.withMessage("ViewAdObject is null"));
        }
    }
}
