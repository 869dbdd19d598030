/*
 * Ads listener for the native ad pool: an impression is logged under the AdsGate tag with the
 * holder's value. A load failure logs the error's code and message with a fixed 30 and then
 * resumes NativeAdPool.pool. The constructor shown always sets kind to 0.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import timber.log.Timber;

public final class AdEventListener2 extends AdListener {


    @Override
    public void onAdImpression() {
        // kind 0 logs against the native pool's request id; other kinds keep the default.
        switch (kind) {
            case 0: {
                Timber.Forest logger = Timber.Forest;
                logger.tag("AdsGate");
                // The cast to ValueHolder6 holds because the constructor stores a ValueHolder6 as
                // target.
                logger.d("native pool \u2192 impression #%s", ((ValueHolder6) target).value);
                break;
            }
            default: {
                super.onAdImpression();
                break;
            }
        }
    }


    public AdEventListener2(ValueHolder6 holder) {
        super();
        this.kind = 0;
        this.target = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // For any kind other than 0, a failure is neither logged nor passed to super.
        switch (kind) {
            case 0: {
                Timber.Forest logger = Timber.Forest;
                logger.tag("AdsGate");
                logger.w("native pool \u2192 FAIL code=%d %s \u2014 nghi %ds", error.getCode(), error.getMessage(), 30L);
                NativeAdPool.pool.resume();
                break;
            }
        }
    }

    public final int kind;
    public final Object target;
}
