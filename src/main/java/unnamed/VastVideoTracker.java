/*
 * Reports ad-measurement events for a video ad. When ad events become available it sends a loaded
 * event. Its properties are skippable at skipOffset if one is set and non-skippable otherwise, and
 * both kinds autoplay in standalone position. dispatch wraps an external event in a task and
 * passes it to ThreadUtils.execute.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.Position;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;

import java.util.ArrayList;

public final class VastVideoTracker extends OmidEventTracker implements AdEventsHandler, Persistable {
    public Float skipOffset;
    public final ArrayList events;

    public VastVideoTracker() {
        super(false);
        this.events = new ArrayList();
    }

    public final void dispatch(ImageOptions externalEvent) {
        CallbackTask3 task = new CallbackTask3(this, externalEvent, false, 1);
        ThreadUtils.execute(task);
    }

    @Override
    public final void onAdEvents(AdEvents adEvents) {
        Float shownAd = this.skipOffset;
        // A null skipOffset means the ad cannot be skipped.
        VastProperties skippableMediaProperties = shownAd == null ? VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE) : VastProperties.createVastPropertiesForSkippableMedia(shownAd.floatValue(), true, Position.STANDALONE);
        adEvents.loaded(skippableMediaProperties);
        OmidEventTracker.logEvent("onAdLoaded");
    }
}
