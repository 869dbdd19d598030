/*
 * A Function0 bound to a LockDialogFragment whose action code picks what happens. Codes 0 and 1
 * close the dialog. 2 starts the upgrade purchase. 3 shows a rewarded ad, with server-side
 * verification data when a valid feature is being unlocked. Any other code runs the optional
 * eventTracker and closes the dialog if it is still added.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeAction implements kotlin.jvm.functions.Function0 {
    /**
     * Action code; any value above 3 takes the default branch.
     */
    public final int action;
    public final LockDialogFragment dialog;

    public UpgradeAction(LockDialogFragment lockDialogFragment, int i) {
        this.action = i;
        this.dialog = lockDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                break;
            case 1:
                this.dialog.dismissAllowingStateLoss();
                break;
            case 2: {
                LockDialogFragment lockDialogFragment = this.dialog;
                FragmentActivity activity = lockDialogFragment.getActivity();
                // Without an attached activity nothing happens, not even the upgrade click record.
                if (activity != null) {
                    lockDialogFragment.onActionClicked("upgrade");
                    // Set before the dismiss, so the flag is already true while the dialog closes.
                    lockDialogFragment.suppressCallback = true;
                    lockDialogFragment.dismissAllowingStateLoss();
                    // Opens the purchase screen for the MASTER plan.
                    PurchaseActivity.start(activity, PlanType.MASTER);
                }
                break;
            }
            case 3: {
                LockDialogFragment lockDialogFragment2 = this.dialog;
                // The click is recorded before any ad is requested.
                lockDialogFragment2.onActionClicked("watch_ad");
                String adUnitId = AdSettings.getInstance().getRewardedAdUnitId();
                BaseBundle arguments = lockDialogFragment2.getArguments();
                ServerSideVerificationOptions options = null;
                String feature;
                if (arguments != null) {
                    feature = arguments.getString("feature");
                } else {
                    feature = null;
                }
                // The feature comes from the "feature" argument. It becomes null when arguments or
                // the key are missing, or when IeltsFeatures.isValid rejects it.
                if (feature == null || !IeltsFeatures.isValid(feature)) {
                    feature = null;
                }
                String nonce;
                if (feature != null) {
                    // A nonce is made only for a valid feature, so feature and nonce are either
                    // both set or both null.
                    nonce = TokenUtils.newToken("toString(...)");
                } else {
                    nonce = null;
                }
                // Verification data is only attached when a valid feature is being unlocked.
                if (feature != null && nonce != null) {
                    // Custom data has the form ielts:<feature>:<nonce>, for example
                    // ielts:writing:n1, and the user ID comes from AccountHelper.currentUserId().
                    String userId = AccountHelper.currentUserId();
                    options = new ServerSideVerificationOptions.Builder().setUserId(userId)
                            .setCustomData("ielts:" + feature + ":" + nonce).build();
                    Intrinsics.checkNotNullExpressionValue(options, "build(...)");
                }
                // Unlike case 2, requireActivity throws IllegalStateException when the fragment is
                // detached instead of skipping.
                FragmentActivity activity2 = lockDialogFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                // The callback gets the same feature and nonce that went into the custom data.
                // options stays null when no valid feature is given.
                RewardedAdLauncher.show(new RewardedAdCallback(lockDialogFragment2, feature, nonce), activity2, options, adUnitId);
                break;
            }
            default: {
                LockDialogFragment lockDialogFragment3 = this.dialog;
                // The tracker is optional; a null one is skipped.
                kotlin.jvm.functions.Function0 noArgSupplier = lockDialogFragment3.eventTracker;
                if (noArgSupplier != null) {
                    noArgSupplier.invoke();
                }
                // The isAdded check skips the dismiss when the fragment is no longer attached.
                if (lockDialogFragment3.isAdded()) {
                    lockDialogFragment3.dismissAllowingStateLoss();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
