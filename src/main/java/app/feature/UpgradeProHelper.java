/*
 * Opens the paywall dialog from any context and logs a screen_view analytics event once it is
 * dismissed. showUpgradeDialog reads the cached screen name first, then walks the context's
 * wrapper chain to a FragmentActivity for its fragment manager. It attaches a RunnableCallback
 * that runs the caller's Runnable as the on-dismiss callback, and an UpgradeDismissAction that
 * calls back into postScreenView. That method posts a DelayedScreenViewAction on the main looper,
 * which reaches trackScreen 150 ms later. The static bridge methods let those separate action
 * classes reach private members.
 */
package app.feature;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AppUtils;
import kotlin.Unit;
import unnamed.AppServices;
import ui.paywall.PaywallDialogFragment;

public class UpgradeProHelper {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static UpgradeProHelper instance;

    private UpgradeProHelper() {}

    public static UpgradeProHelper getInstance() {
        if (instance == null) {
            instance = new UpgradeProHelper();
        }
        return instance;
    }

    private static void trackScreen(FragmentActivity activity, String str) {
        // Skips logging when the activity is finishing or the name is null or blank; for example "
        // " trims to empty and is dropped.
        if (!activity.isFinishing() && str != null && !str.trim().isEmpty()) {
            AppUtils.logAnalyticsEvent(
                    "screen_view",
                    "screen_name",
                    str
            );
        }
    }

    // Runs the action; the callback has no result to return.
    private static Unit runRunnable(Runnable runnable) {
        runnable.run();
        return Unit.INSTANCE;
    }

    /**
     * Public entry for RunnableCallback, which cannot reach the private runRunnable.
     */
    public static Unit runAndReturn(Runnable runnable) {
        return runRunnable(runnable);
    }

    public static void trackScreenView(FragmentActivity activity, String screenName) {
        trackScreen(activity, screenName);
    }

    /**
     * Static bridge so UpgradeDismissAction can reach the private postScreenView.
     */
    public static void scheduleScreenView(UpgradeProHelper helper, Context context, String screenName) {
        helper.postScreenView(context, screenName);
    }

    /**
     * Returns the context itself if it is a FragmentActivity; otherwise it unwraps ContextWrapper
     * base contexts until one is found, and returns null when the chain ends without one.
     */
    private FragmentActivity findActivity(Context context) {
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        Context base = context;
        while (base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
            if (base instanceof FragmentActivity) {
                return (FragmentActivity) base;
            }
        }
        return null;
    }

    private void postScreenView(Context context, String screenName) {
        FragmentActivity activity = this.findActivity(context);
        if (activity != null && !activity.isFinishing()) {
            // The event is logged 150 ms later on the main thread, and trackScreen checks
            // isFinishing again at that point because the activity may close in between.
            new Handler(Looper.getMainLooper())
                    .postDelayed(new DelayedScreenViewAction(activity, screenName), 150L);
        }
    }

    /**
     * Same unwrapping as findActivity, but it returns the support fragment manager of the first
     * FragmentActivity, or null once a context is not a ContextWrapper.
     */
    private FragmentManager findFragmentManager(Context context) {
        Context base = context;
        while (true) {
            if (base instanceof FragmentActivity) {
                return ((FragmentActivity) base).getSupportFragmentManager();
            }
            if (!(base instanceof ContextWrapper)) {
                return null;
            }
            base = ((ContextWrapper) base).getBaseContext();
        }
    }

    public void showUpgradeDialog(Context context, Boolean showCloseButton, Boolean cancelable, Runnable onUpgradeSuccess) {
        // Read before the dialog is shown and captured in the dismiss action, so the logged name
        // is the one cached at open time.
        String screenName = AppUtils.getCachedScreenName();
        // Null flags default to true, so showUpgradeDialogSimple gets a dialog that has a close
        // button and is cancelable.
        boolean showClose = (showCloseButton == null) ? true : showCloseButton.booleanValue();
        boolean canceable = (cancelable == null) ? true : cancelable.booleanValue();

        FragmentManager fm = this.findFragmentManager(context);
        // Without a FragmentActivity in the chain, no dialog is shown and neither callback is set
        // or run.
        if (fm == null) {
            return;
        }
        PaywallDialogFragment dialogFragment =
                PaywallDialogFragment.Companion.newInstance(showClose, canceable);
        dialogFragment.setOnDismissCallback(new RunnableCallback(onUpgradeSuccess));
        dialogFragment.setDismissAction(new UpgradeDismissAction(this, context, screenName));
        dialogFragment.show(fm, "UpgradeProDialogFragment");
    }

    public void showUpgradeDialogSimple(Context context, Runnable onUpgradeSuccess) {
        this.showUpgradeDialog(context, null, null, onUpgradeSuccess);
    }

    public void showUpgradeDialogIfLocked(Context context, String screenKey, Runnable onUpgradeSuccess) {
        // The close button is shown only when getRewardPerAd for the key is above zero; for
        // example, 0 gives a dialog without a close button that is still cancelable.
        boolean rewarded = AppServices.getInstance().getRewardPerAd(screenKey) > 0;
        this.showUpgradeDialogWithFlags(context, rewarded, true, onUpgradeSuccess);
    }

    public void showUpgradeDialogWithFlags(Context context, boolean showCloseButton, boolean cancelable, Runnable onUpgradeSuccess) {
        this.showUpgradeDialog(context, showCloseButton, cancelable, onUpgradeSuccess);
    }
}
