/*
 * Runnable set as the paywall dialog's dismiss action; running it asks the captured
 * UpgradeProHelper to post a delayed screen-view event for the screen name read before the dialog
 * opened.
 */
package app.feature;

import android.content.Context;

public final class UpgradeDismissAction implements Runnable {
    public final UpgradeProHelper helper;
    public final Context context;
    public final String screenName;

    public UpgradeDismissAction(UpgradeProHelper helper, Context context, String screenName) {
        this.helper = helper;
        this.context = context;
        this.screenName = screenName;
    }

    @Override
    public final void run() {
        UpgradeProHelper.scheduleScreenView(this.helper, this.context, this.screenName);
    }
}
