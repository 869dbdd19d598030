package unnamed;

import com.google.android.gms.ads.AdValue;

/**
 * One Runnable serving many call sites. caseId picks the target and how first and second are cast.
 * A caseId paired with the wrong argument types fails with ClassCastException when run, not when
 * built. Cases 2-4, 6-28 and default (SDK code, moved to DispatchRunnable16SdkCases) do nothing.
 */
public final class DispatchRunnable16 implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    public DispatchRunnable16(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                // Cases 0 and 1 both forward an AdValue, but each converts it with a different
                // extractor, one for rewarded and one for banner listeners.
                AdPaidEventListener adPaidEventListener = (AdPaidEventListener) this.first;
                AdValue adValue = (AdValue) this.second;
                adPaidEventListener.adapter.onPaidEvent(RewardedPriceExtractor.extract(adValue));
                return;
            case 1:
                PaidEventForwarder paidEventForwarder = (PaidEventForwarder) this.first;
                AdValue adValue2 = (AdValue) this.second;
                paidEventForwarder.outerListener.onPaidEvent(BannerPriceExtractor.extract(adValue2));
                return;
            case 5:
                CreativeSession creativeSession = (CreativeSession) this.first;
                BrokenCreativeEvent brokenCreativeEvent = (BrokenCreativeEvent) this.second;
                CreativeEventListener listener = creativeSession.listener;
                // With no listener attached, the event is dropped. A set listener must be a
                // ListenerWrapper whose delegate is a BrokenCreativeHandler.
                if (listener != null) {
                    ((BrokenCreativeHandler) ((ListenerWrapper) listener).delegate).onBrokenCreative(brokenCreativeEvent);
                }
                return;
            default:
                return;
        }
    }
}
