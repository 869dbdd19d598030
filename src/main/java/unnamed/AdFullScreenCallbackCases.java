package unnamed;

import timber.log.Timber;

/** Kinds 0 of {@link AdFullScreenCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class AdFullScreenCallbackCases {
    // from AdFullScreenCallback, public final void onAdDismissedFullScreenContent(...)
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenAdHolder appHolder = (AppOpenAdHolder) this.target;
                appHolder.ad = null;
                // isShowing is static and shared by every holder. It is set in
                // onAdShowedFullScreenContent and cleared here, so it spans one show.
                AppOpenAdHolder.isShowing = false;
                appHolder.loadAd();
                return;
        }
    }
    // from AdFullScreenCallback, public void onAdShowedFullScreenContent(...)
    public void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // Called when fullscreen content is shown.
                AppOpenAdHolder.isShowing = true;
                long now = System.currentTimeMillis();
                // Indices 4, 0 and 3 select the property descriptors passed to each delegate
                // below. They must keep matching those delegates.
                PropertyReference[] properties = AdsGate.delegatedProperties;
                // Both timestamps use the same now, so the last app-open time and the last ad time
                // agree.
                AdsGate.lastAppOpenShownAt.setValue(properties[4], now);
                AdsGate.lastAdShownAt.setValue(properties[0], now);
                IntPreference shownToday = AdsGate.appOpenShownToday;
                // The counter is read, incremented and written back. For example, 2 shows earlier
                // today becomes 3.
                int updatedCount = shownToday.getValue(properties[3]).intValue() + 1;
                // Persists the incremented daily counter under the delegate's key.
                AdsGate.preferences.putInt(updatedCount, shownToday.key);
                // The session count is kept in a static field, not in preferences like the daily
                // count.
                AdsGate.appOpenShownInSession++;
                Timber.Forest log = Timber.Forest;
                log.tag("AdsGate");
                // The daily count is read again after the write for the log message.
                log.d("shown appOpen \u2192 hom nay %d, phien %d",
                        new Object[]{shownToday.getValue(properties[3]), AdsGate.appOpenShownInSession});
                return;
        }
    }
}
