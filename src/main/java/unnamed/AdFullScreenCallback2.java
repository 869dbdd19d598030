/*
 * Forwards Google Mobile Ads full-screen events to the AdCallbackWrapper held in adProcess. Clicks
 * and impressions go to the wrapper's handleClick and handleShown. Dismissals and show failures go
 * to the AdProcessCallback reached through the wrapper's adListener. The kind given at
 * construction picks a switch branch in each callback, but in every method shown all branches run
 * the same code, so kind does not change behaviour. adProcess must be an AdCallbackWrapper at
 * runtime, or each callback throws a ClassCastException.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.AdProcessCallback;

public final class AdFullScreenCallback2 extends FullScreenContentCallback {

    /**
     * Any value, including ones with no case of their own, falls to the default branch, which
     * matches the listed ones.
     */
    public final int kind;
    /**
     * Declared as AdShowParams, but every callback casts it to AdCallbackWrapper.
     */
    public final AdShowParams adProcess;

    public AdFullScreenCallback2(AdShowParams adProcess, int kind) {
        this.kind = kind;
        this.adProcess = adProcess;
    }

    public final void onAdClicked() {
        switch (kind) {
            case 0: {
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                wrapper.handleClick();
                return;
            }
            case 1: {
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                wrapper.handleClick();
                return;
            }
            default: {
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                wrapper.handleClick();
                return;
            }
        }
    }

    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to AdFullScreenCallback2Cases.
            case 0: {
                // Dismissal reports finished before closed. The listener is cast through
                // AdViewContract to BidMachineVideoPlayer to reach its callback, so a listener of
                // any other type throws.
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                ((AdProcessCallback) ((BidMachineVideoPlayer) (AdViewContract) wrapper.adListener).callback).processFinished();
                ((AdProcessCallback) ((BidMachineVideoPlayer) (AdViewContract) wrapper.adListener).callback).processClosed();
                return;
            }
            default: {
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                ((AdProcessCallback) ((BidMachineVideoPlayer) (AdViewContract) wrapper.adListener).callback).processFinished();
                ((AdProcessCallback) ((BidMachineVideoPlayer) (AdViewContract) wrapper.adListener).callback).processClosed();
                return;
            }
        }
    }

    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (kind) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to AdFullScreenCallback2Cases.
            case 0: {
                AdError2 adError2 = AdError2.SHOW_FAILED;
                // Rewraps the SDK error as SHOW_FAILED and keeps its code and message; for
                // example, code 3 with message m becomes AdError2(SHOW_FAILED, 3, m).
                AdError2 adFrameworkError = new AdError2(adError2, error.getCode(), error.getMessage());
                // Unlike dismissal, this path casts the listener to PlayerBase before reading its
                // callback.
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                ((AdProcessCallback) ((PlayerBase) wrapper.adListener).callback).processShowFail(adFrameworkError);
                return;
            }
            default: {
                AdError2 adError2 = AdError2.SHOW_FAILED;
                AdError2 adFrameworkError = new AdError2(adError2, error.getCode(), error.getMessage());
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                ((AdProcessCallback) ((PlayerBase) wrapper.adListener).callback).processShowFail(adFrameworkError);
                return;
            }
        }
    }

    public final void onAdImpression() {
        switch (kind) {
            case 0: {
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                // An impression is reported to the wrapper as the ad being shown.
                wrapper.handleShown();
                return;
            }
            case 1: {
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                wrapper.handleShown();
                return;
            }
            default: {
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                wrapper.handleShown();
                return;
            }
        }
    }
}
