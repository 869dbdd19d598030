/*
 * A deferred action for a translation cluster in the browser activity. Mode 0 shows the upgrade
 * dialog if the feature is locked, and any other mode updates the dictionary panel.
 */
package unnamed;

import app.feature.UpgradeProHelper;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

public final class TranslateTask2 implements Action2 {
    public final CallbackTask3 holder;
    public final String clusterName;
    public final int mode;

    public TranslateTask2(CallbackTask3 callback, String pendingClusterName, int mode) {
        this.mode = mode;
        this.holder = callback;
        this.clusterName = pendingClusterName;
    }

    @Override // unnamed.Action2
    public final void invoke() {
        switch (this.mode) {
            case 0: {
                UpgradeProHelper navigationHelper = UpgradeProHelper.getInstance();
                CallbackTask3 callback = this.holder;
                TranslateBrowserActivity activity = (TranslateBrowserActivity) ((TranslateHolder) callback.second).host;
                // Built with kind 1 and the same callback and cluster name, then handed to the
                // helper together with the feature key translateCluster.
                DeferredTask3 deferredTask = new DeferredTask3(1, callback, this.clusterName);
                navigationHelper.showUpgradeDialogIfLocked(activity, "translateCluster", deferredTask);
                break;
            }
            default: {
                TranslateBrowserActivity activity = (TranslateBrowserActivity) ((TranslateHolder) this.holder.second).host;
                String clusterName = this.clusterName;
                // Opens the activity's dictionary panel for the stored cluster name, with the
                // final flag false.
                TranslateBrowserActivity.updateDictPanel(activity, clusterName, "GLOSBE_KEY_sample_1122", false);
                break;
            }
        }
    }
}
