package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzeez;

import java.util.Objects;

public final class AdEventListener2 extends AdListener {


    @Override
    public void onAdImpression() {
        // kind 0 logs against a ValueHolder6 id; kind 1 forwards events to the zzeez listener.
        switch (kind) {
            case 0: {
                h8d logger = j8d.a;
                logger.l("AdsGate");
                logger.b("native pool \u2192 impression #%s", ((ValueHolder6) target).id);
                break;
            }
            default: {
                super.onAdImpression();
                break;
            }
        }
    }


    public AdEventListener2(zzeez listener) {
        super();
        this.kind = 1;
        // Only the zzeez form is null-checked, so a null holder fails later when an event is
        // logged.
        Objects.requireNonNull(listener);
        this.target = listener;
    }

    public AdEventListener2(ValueHolder6 holder) {
        super();
        this.kind = 0;
        this.target = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0: {
                h8d logger = j8d.a;
                logger.l("AdsGate");
                // The 30 seconds in this message is a literal and is not read from the pool.
                logger.k("native pool \u2192 FAIL code=%d %s \u2014 nghi %ds", error.getCode(), error.getMessage(), 30L);
                // The shared pool is told of every kind-0 failure, not only this holder's.
                NativeAdPool.shared.onLoadFailed();
                break;
            }
            default: ((zzeez) target).a3(zzeez.d3(error));
        }
    }

    public final int kind;
    public final Object target;
}
