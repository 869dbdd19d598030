package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzeez;

import java.util.Objects;

/** The mediation-listener role of {@link AdEventListener2} (kind 1, on the ads SDK's internal zzeez): nothing constructs it
 * (the native pool builds the kind-0 form). Kept as it stood; left out of the build. */
final class AdEventListener2Cases {
    public AdEventListener2(zzeez listener) {
        super();
        this.kind = 1;
        // Only the zzeez form is null-checked, so a null holder fails later when an event is
        // logged.
        Objects.requireNonNull(listener);
        this.target = listener;
    }

    // from AdEventListener2.onAdFailedToLoad(LoadAdError error)
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            default: ((zzeez) target).a3(zzeez.d3(error));
        }
    }
}
