/*
 * Holds an activity and a screen name so that UpgradeProHelper.postScreenView can post a delayed
 * screen-view log; run passes both to trackScreenView.
 */
package app.feature;

import androidx.fragment.app.FragmentActivity;

public final class DelayedScreenViewAction implements Runnable {
    public final FragmentActivity activity;
    public final String screenName;

    public DelayedScreenViewAction(FragmentActivity activity, String screenName) {
        this.activity = activity;
        this.screenName = screenName;
    }

    @Override
    public final void run() {
        UpgradeProHelper.trackScreenView(this.activity, this.screenName);
    }
}
