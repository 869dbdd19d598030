/*
 * Open Measurement session for a video ad. It builds VAST properties once from the skip offset and
 * sends them when ad events become ready. Every tracking call is posted to AdExecutor rather than
 * run on the caller's thread. startSession and trackSkipped act only on their first call; the
 * other tracking calls post each time they are called.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.Position;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class OmidVideoAdSession extends OmidAdSession implements VideoAdTracker {

    /**
     * Passed in by the caller and stored as given; no method shown here reads it.
     */
    public final ArrayList items;
    public final VastProperties vastProperties;
    /**
     * Set the first time trackSkipped runs, so a skip is posted at most once.
     */
    public final AtomicBoolean endFired = new AtomicBoolean(false);

    public OmidVideoAdSession(ArrayList items, Float skipOffset) {
        this.items = items;
        VastProperties properties;
        // A null, negative or NaN offset (NaN fails >= 0) gives non-skippable properties; 0 or
        // more gives skippable ones with that offset. Both use autoplay true and a standalone
        // position.
        if (skipOffset == null || !(skipOffset.floatValue() >= 0.0f)) {
            properties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
            Intrinsics.checkNotNullExpressionValue(properties, "{\n        VastProperties\u2026TANDALONE\n        )\n    }");
        } else {
            properties = VastProperties.createVastPropertiesForSkippableMedia(skipOffset.floatValue(), true, Position.STANDALONE);
            Intrinsics.checkNotNullExpressionValue(properties, "{\n        VastProperties\u2026TANDALONE\n        )\n    }");
        }
        this.vastProperties = properties;
    }

    @Override
    public final void onAdViewAttached(View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdExecutor.post(new EventDispatcher4(24, this, viewGroup));
    }

    @Override
    public final void startSession(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Uses the inherited sessionStarted flag, so only the first call posts the start task.
        if (!this.sessionStarted.compareAndSet(false, true)) {
            return;
        }
        AdExecutor.post(new AdEventTask2(OmidVideoAdSession.this, 1));
    }

    @Override
    public final void removeAdView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdExecutor.post(new DispatchTask(this, 22));
    }

    @Override
    public final void onAdEventsReady(AdEvents adEvents) {
        Intrinsics.checkNotNullParameter(adEvents, "adEvents");
        // Runs directly on the caller's thread, not through AdExecutor.
        adEvents.loaded(this.vastProperties);
    }

    @Override
    public final void trackFirstQuartile() {
        // MediaEventRunner codes as used here: 0 first quartile, 1 midpoint, 2 third quartile, 3
        // complete, 4 pause, 5 resume, 6 skipped.
        AdExecutor.post(new MediaEventRunner(this, 0));
    }

    @Override
    public final void trackThirdQuartile() {
        AdExecutor.post(new MediaEventRunner(OmidVideoAdSession.this, 2));
    }

    @Override
    public final void trackResume() {
        AdExecutor.post(new MediaEventRunner(this, 5));
    }

    @Override
    public final void trackPause() {
        AdExecutor.post(new MediaEventRunner(this, 4));
    }

    @Override
    public final void trackComplete() {
        AdExecutor.post(new MediaEventRunner(this, 3));
    }

    @Override
    public final void trackSkipped() {
        if (!this.endFired.compareAndSet(false, true)) {
            return;
        }
        AdExecutor.post(new MediaEventRunner(OmidVideoAdSession.this, 6));
    }

    @Override
    public final void trackStart(float duration, float volume) {
        // Duration and volume are captured in the posted task, so the values at call time are the
        // ones sent.
        AdExecutor.post(new MediaStartRunner(this, duration, volume));
    }

    @Override
    public final void trackMidpoint() {
        AdExecutor.post(new MediaEventRunner(this, 1));
    }

    @Override
    public final void trackVolumeChange(float volume) {
        AdExecutor.post(new DeferredViewAction(this, volume, 1));
    }
}
