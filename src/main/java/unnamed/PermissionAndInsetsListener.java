/*
 * Serves a SpeakingTestFragment in two roles: the callback for its microphone permission request
 * and the window insets listener of a view. A grant starts the next speaking turn, and a denial
 * with no rationale left opens the app's settings. For insets, it pads the view's bottom by the
 * larger of the navigation bar and keyboard heights. When the keyboard's visibility changes, it
 * records that on the fragment and updates the host activity's bottom navigation.
 */
package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import app.analytics.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionAndInsetsListener implements ActivityResultCallback<Boolean>, OnApplyWindowInsetsListener {
    public final SpeakingTestFragment fragment;

    @Override
    public void onActivityResult(Boolean bool) {
        Intrinsics.checkNotNullParameter(bool, "granted");
        // When permission is denied but a rationale may still be shown, nothing happens here.
        if (bool.booleanValue()) {
            this.fragment.getSpeakingViewModel().startNextTurn();
        } else if (!this.fragment.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
            // Asked for good ("don't ask again"): the app's settings page is where it is granted.
            AppUtils.openAppSettings(this.fragment.requireContext());
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        int navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        int imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        // Example: a 48 px navigation bar and a 300 px keyboard give 300 px of bottom padding, and
        // with the keyboard closed it is 48 px. The other sides keep their current padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.max(navigationBottom, imeBottom));
        boolean z2 = imeBottom > 0;
        // Compared with the fragment's stored flag, so the host is updated only on a change, not
        // on every insets pass.
        if (z2 != this.fragment.hideHostBars) {
            this.fragment.hideHostBars = z2;
            SpeakingTestFragment speakingTestFragment = this.fragment;
            FragmentActivity activity = speakingTestFragment.getActivity();
            // An activity that is not a NavBarHost, or no activity, skips the update. Any
            // NavBarHost must be a HostActivity, since it is cast to one.
            NavBarHost navBarHost = activity instanceof NavBarHost ? (NavBarHost) activity : null;
            if (navBarHost != null) {
                HostActivity hostActivity = (HostActivity) navBarHost;
                hostActivity.navHidden = z2;
                hostActivity.updateBottomNav();
            }
        }
        // The insets are returned unchanged, not consumed.
        return insets;
    }

    public PermissionAndInsetsListener(SpeakingTestFragment speakingTestFragment) {
        this.fragment = speakingTestFragment;
    }
}
