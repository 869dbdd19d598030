/*
 * Listens for the InMobi SDK initialization started for a waterfall native ad. On success it calls
 * waterfallAd.a with the context and start time captured at construction; on failure it logs the
 * error and passes it to the ad's load callback.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiInitializer;
import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.ads.mediation.inmobi.waterfall.InMobiWaterfallNativeAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class InMobiInitCallback2 implements InMobiInitializer.Listener {

    public final Context context;
    public final long startTime;
    public final InMobiWaterfallNativeAd waterfallAd;

    public InMobiInitCallback2(InMobiWaterfallNativeAd waterfallAd, Context context, long startTime) {
        this.waterfallAd = waterfallAd;
        this.context = context;
        this.startTime = startTime;
    }

    @Override
    public final void onInitializeError(AdError error) {
        Log.w(InMobiMediationAdapter.TAG, error.toString());
        // The callback is read when the failure arrives; if waterfallAd holds none, the error is
        // only logged.
        MediationAdLoadCallback callback = waterfallAd.b;
        if (callback != null) {
            callback.onFailure(error);
        }

    }

    @Override
    public final void onInitializeSuccess() {
        waterfallAd.a(context, startTime);
    }
}
