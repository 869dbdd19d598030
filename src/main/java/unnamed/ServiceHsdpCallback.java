/*
 * Handles the service-based flow for an HSDP session: results from the service reach an Activity.
 * Shown, dismissed and error events are posted to that activity's UI thread and then forwarded to
 * PlayerBase. Deep-link start and affordance events throw, because this flow must never reach
 * them.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public final class ServiceHsdpCallback extends PlayerBase {
    public final Activity activity;
    public final String deepLinkUrl;
    public final String deepLinkSource;
    public final Map extras;
    public final HsdpSession owner;

    public ServiceHsdpCallback(HsdpSession owner, HsdpListener hscp, Activity activity, String deeplink, String id, Map extras) {
        // 14 is passed to PlayerBase together with the listener.
        super(hscp, 14);
        this.activity = activity;
        this.deepLinkUrl = deeplink;
        this.deepLinkSource = id;
        this.extras = extras;
        this.owner = owner;
    }

    @Override
    public final void onDeepLinkStarted() {
        throw new UnsupportedOperationException("HSDP Activity should not be started in service based HSDP.");
    }

    @Override
    public final void onShown(Bundle content) {
        // The UI update is posted before the base class handles the event, so it runs later on the
        // main thread.
        activity.runOnUiThread(new ModeRunnable(this, 0));
        super.onShown(content);
    }

    @Override
    public final void onAffordanceStarted() {
        throw new UnsupportedOperationException("HPOA service should not be called in service based HSDP.");
    }

    @Override
    public final void onAffordanceEnded() {
        throw new UnsupportedOperationException("HPOA service should not be called in service based HSDP.");
    }

    @Override
    public final void onError(Bundle content) {
        // The deep link, its source and the extras go with the error, so the runnable has what it
        // needs to recover from it.
        activity.runOnUiThread(new HsdpErrorRunnable(this, activity, deepLinkUrl, deepLinkSource, extras, 1));
        super.onError(content);
    }

    @Override
    public final void onDismissed(Bundle content) {
        activity.runOnUiThread(new ModeRunnable(this, 1));
        super.onDismissed(content);
    }
}
