package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * The result of CampaignPopupManager.tryShowCampaign's fetch, on the main thread. A popup is shown
 * (PopupActionHandler kind 0, placement = the route) after its delay, through attemptShow, which
 * waits for a free screen; with no popup the screen's key leaves pending, so a later call can fetch
 * again.
 */
public final class CampaignSubscriber implements Function1 {
    public final CampaignPopupManager manager;
    public final String route;
    public final String key;
    public final WeakReference activityRef;
    public final kotlin.jvm.functions.Function0 shouldShowDialog;

    public CampaignSubscriber(CampaignPopupManager manager, String route, String key, WeakReference activityRef, kotlin.jvm.functions.Function0 shouldShowDialog) {
        this.manager = manager;
        this.route = route;
        this.key = key;
        this.activityRef = activityRef;
        this.shouldShowDialog = shouldShowDialog;
    }

    @Override
    public final Object invoke(Object payload) {
        if (!(payload instanceof CampaignPopupWrapper)) {
            manager.pendingScreens.remove(key);
            return kotlin.Unit.INSTANCE;
        }
        CampaignPopupItem item = ((CampaignPopupWrapper) payload).item;
        PopupActionHandler show = new PopupActionHandler(0, manager, payload, route);
        // delay_seconds from the server, as milliseconds (0 when absent or negative).
        manager.mainHandler.postDelayed(() -> manager.attemptShow(key, activityRef, shouldShowDialog, 0, show), item.getDelayMillis());
        return kotlin.Unit.INSTANCE;
    }
}
