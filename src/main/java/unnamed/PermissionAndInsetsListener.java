package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves the record-permission result and the window-insets callback for
 * SpeakingTestFragment.
 */
public final class PermissionAndInsetsListener implements ActivityResultListener, ProgressCallback {
    public final SpeakingTestFragment fragment;

    @Override
    public void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "granted");
        if (bool.booleanValue()) {
            this.fragment.getSpeakingViewModel().startRecording();
        } else if (!this.fragment.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
            ViewModelStores.showPermissionSettingsPrompt(this.fragment);
        }
    }

    @Override
    public SheetInsetsHost onApplyWindowInsets(View view, SheetInsetsHost insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        int navigationBottom = insets.impl.getInsets(2).bottom;
        int imeBottom = insets.impl.getInsets(8).bottom;
        // Uses the larger inset, not the sum. For example, navigation 48 and keyboard 300 give a
        // bottom padding of 300.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.max(navigationBottom, imeBottom));
        boolean z2 = imeBottom > 0;
        // The bottom nav is updated only when keyboard visibility changes, not on every inset
        // pass.
        if (z2 != this.fragment.hideHostBars) {
            this.fragment.hideHostBars = z2;
            SpeakingTestFragment speakingTestFragment = this.fragment;
            FragmentActivity activity = speakingTestFragment.getActivity();
            NavBarHost navBarHost = activity instanceof NavBarHost ? (NavBarHost) activity : null;
            if (navBarHost != null) {
                // Every NavBarHost host must be a HostActivity, or this cast throws.
                HostActivity hostActivity = (HostActivity) navBarHost;
                hostActivity.navHidden = z2;
                hostActivity.updateBottomNav();
            }
        }
        // Insets are passed on unchanged.
        return insets;
    }

    public PermissionAndInsetsListener(SpeakingTestFragment speakingTestFragment) {
        this.fragment = speakingTestFragment;
    }
}
