/*
 * No-argument action bound to a news detail activity. Action 0 opens the highlight sheet through
 * the upgrade helper's lock check. Any other action turns off the key_ask_highlight preference,
 * starts watching ads, logs a news_highlight screen view and then opens the sheet directly.
 */
package unnamed;

import app.feature.UpgradeProHelper;
import android.content.SharedPreferences;

import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

public final class HighlightActions implements app.feature.VoidAction {
    public final int action;
    public final NewsDetailWebviewActivity activity;

    public HighlightActions(NewsDetailWebviewActivity newsDetailWebviewActivity, int i) {
        this.action = i;
        this.activity = newsDetailWebviewActivity;
    }

    @Override
    public final void invoke() {
        int selected = this.action;
        NewsDetailWebviewActivity host = this.activity;
        switch (selected) {
            case 0:
                // The sheet opener is passed as a callback, so whether and when it runs is left to
                // showUpgradeDialogIfLocked.
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(host, "openHighlight", host::showHighlightSheet);
                return;
            default:
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("key_ask_highlight", false).apply();
                // The preference change was queued with apply just before this step, so it is
                // written asynchronously and does not wait for the ad or the sheet.
                host.presenter.startWatchAds();
                Analytics4.logAnalyticsEvent("screen_view", "screen_name", "news_highlight");
                host.showHighlightSheet();
                return;
        }
    }
}
