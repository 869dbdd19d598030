/*
 * Handles the two buttons of a video lock sheet, with the mode fixed at construction choosing the
 * action. Mode 0 is the upgrade path and every other mode is the close path. Both log an event
 * keyed by the sheet's lock key and then dismiss the sheet.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class LockDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoLockSheet dialog;

    public LockDialogClickListener(VideoLockSheet videoLockSheet, int i) {
        this.mode = i;
        this.dialog = videoLockSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VideoLockSheet videoLockSheet = this.dialog;
                FragmentActivity activity = videoLockSheet.getActivity();
                // The upgrade dialog needs a host activity, so a sheet that is no longer attached
                // ignores the click without logging or dismissing.
                if (activity != null) {
                    AppEventTracker.logPopupClick("system", "video_lock_".concat(videoLockSheet.getLockKey()), "videos_play", "upgrade", videoLockSheet.getLockKey(), videoLockSheet.getPlanType(), null);
                    videoLockSheet.dismissAllowingStateLoss();
                    // The sheet is dismissed before the upgrade dialog is opened, so the two never
                    // show at once.
                    ActivityUtils.showUpgradeDialog(activity, videoLockSheet.getLockKey());
                    return;
                }
                return;
            default:
                VideoLockSheet videoLockSheet2 = this.dialog;
                AppEventTracker.logPopupDismiss("system", "video_lock_".concat(videoLockSheet2.getLockKey()), "videos_play");
                videoLockSheet2.dismissAllowingStateLoss();
                return;
        }
    }
}
