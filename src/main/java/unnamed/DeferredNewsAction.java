/*
 * Deferred action that either gates news reading behind the upgrade dialog or opens an article.
 * Kind 0 asks UpgradeProHelper to show the dialog if readNews is locked, handing it a kind 2
 * CallbackRunnable with the same activity, source and flag. Any other kind launches the news
 * detail screen with source as the news id.
 */
package unnamed;

import app.feature.UpgradeProHelper;
import androidx.fragment.app.FragmentActivity;

public final class DeferredNewsAction implements app.feature.VoidAction {
    public final int kind;
    public final FragmentActivity activity;
    public final String source;
    /**
     * Only kind 0 reads this flag, and it passes the flag on to the CallbackRunnable.
     */
    public final boolean enabled;

    public DeferredNewsAction(FragmentActivity activity, String source, boolean fromLock, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.source = source;
        this.enabled = fromLock;
    }

    @Override
    public final void invoke() {
        switch (this.kind) {
            case 0:
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(this.activity, "readNews", new CallbackRunnable(this.activity, this.source, this.enabled, 2));
                return;
            default:
                // The article opens by its id (the detail screen fetches it); the lock flag changes nothing here.
                com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity.launchWithNewsId(this.activity, this.source);
                return;
        }
    }
}
