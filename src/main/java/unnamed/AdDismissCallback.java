/*
 * Clears the host's rewarded ad when it is dismissed or fails to show. Only a dismissal also asks
 * the host to load a new one.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

public final class AdDismissCallback extends FullScreenContentCallback {

    public final HostActivity host;

    public AdDismissCallback(HostActivity host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        host.rewardedAd = null;
        host.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        host.rewardedAd = null;
    }
}
