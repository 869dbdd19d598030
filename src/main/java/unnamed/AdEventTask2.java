/*
 * Runs one ad-measurement event, chosen by mode, against a shared AdSessionWrapper on whatever
 * thread executes it. The load event leads to the impression: after attempting markLoaded, the
 * load task posts a new impression task through AdExecutor. Failures inside the event calls are
 * caught and logged instead of propagating out of run.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.InteractionType;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class AdEventTask2 implements Runnable {
    /**
     * 0 reports an impression, 1 marks the ad loaded and then queues a mode-0 task, and any other
     * value reports a click.
     */
    public final int mode;
    public final AdSessionWrapper adSession;

    public AdEventTask2(AdSessionWrapper adSessionWrapper, int mode) {
        this.mode = mode;
        this.adSession = adSessionWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                AdSessionWrapper adSessionWrapper = this.adSession;
                try {
                    AdEvents adEvents = adSessionWrapper.adEvents;
                    // The impression is reported only while the wrapper is active and its pending
                    // flag is still true. compareAndSet clears the flag atomically, so repeated or
                    // concurrent tasks report at most once each time the flag is set.
                    if ((adSessionWrapper.session != null) && adEvents != null && adSessionWrapper.active.get() && adSessionWrapper.impressionPending.compareAndSet(true, false)) {
                        adEvents.impressionOccurred();
                        Logs.logTagged(adSessionWrapper.tag, "onAdShown");
                    }
                    return;
                } catch (Throwable error) {
                    Logs.logError(error);
                    return;
                }
            case 1:
                AdSessionWrapper adSessionWrapper2 = this.adSession;
                try {
                    AdEvents adEvents2 = adSessionWrapper2.adEvents;
                    // Without a session or an AdEvents object, nothing is marked and no impression
                    // task is queued.
                    if (adSessionWrapper2.session == null || adEvents2 == null) {
                        return;
                    }
                    adSessionWrapper2.markLoaded(adEvents2);
                    Logs.logTagged(adSessionWrapper2.tag, "onAdLoaded");
                } catch (Throwable error) {
                    Logs.logError(error);
                }
                // Posted even when markLoaded threw, because the catch only logs. The queued task
                // still checks its own conditions before reporting.
                AdExecutor.post(new AdEventTask2(adSessionWrapper2, 0));
                return;
            default:
                AdSessionWrapper adSessionWrapper3 = this.adSession;
                try {
                    // A click needs only MediaEvents; session and AdEvents are not checked here.
                    MediaEvents mediaEvents = adSessionWrapper3.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.adUserInteraction(InteractionType.CLICK);
                        Logs.logTagged(adSessionWrapper3.tag, "onAdClicked");
                    }
                    return;
                } catch (Throwable error) {
                    Logs.logError(error);
                    return;
                }
        }
    }
}
