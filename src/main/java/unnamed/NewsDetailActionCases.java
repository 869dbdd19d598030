package unnamed;

import android.content.SharedPreferences;

/** The default branch of {@link NewsDetailAction}: no construction in the tree passes it (the one construction site builds
 * kinds 0 and 1), and it names members no file declares (the activity's highlighter, EventTracker). Kept as it stood; left
 * out of the build. */
final class NewsDetailActionCases {
    // from NewsDetailAction, public final void run(...)
    public final void run() {
        final NewsDetailWebviewActivity this$0 = this.activity;
        switch (this.kind) {
            default: {
                // Marks the feature used and turns off the ask flag before the highlighter is
                // enabled; apply writes the preference asynchronously.
                AppServices.getInstance().grantRewardForAd("openHighlight");
                ((SharedPreferences.Editor) AppSettings.getInstance().editor).putBoolean("key_ask_highlight", false).apply();
                this$0.highlighter.enable();
                EventTracker.log("screen_view", "screen_name", "news_highlight");
                this$0.showHighlightSheet();
                break;
            }
        }
    }
}
