/*
 * Applies the immersive treatment to a dialog's window while the immersiveTags collection holds
 * any entry, then undoes the not-focusable marker a dialog may carry on its decor view.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.tabbar.FloatingTabBarView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link ImmersiveModeHelper} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ImmersiveModeHelperCases
{
    /**
     * A null dialog, or a dialog whose getWindow() returns null, is left untouched.
     */
    public static final void applyDialogImmersive(Dialog dialog) {
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            if (!immersiveTags.isEmpty()) {
                zff.A(window, false);
                View decorView = window.getDecorView();
                jq5 keyboardController = new jq5(decorView);
                int sdk = Build.VERSION.SDK_INT;
                wx insetsControllerCompat;
                // The insets controller class is chosen by SDK level, with one class for 35 and
                // up, one for 30 to 34 and one below 30. All three are built from the same window
                // and decor-view wrapper.
                if (sdk >= 35) {
                    insetsControllerCompat = new a8f(window, keyboardController);
                } else if (sdk >= 30) {
                    insetsControllerCompat = new z7f(window, keyboardController);
                } else {
                    insetsControllerCompat = new x7f(window, keyboardController);
                }
                insetsControllerCompat.E0();
                insetsControllerCompat.L(7);
            }
            // This step runs whether or not any immersive tag exists; the decor view is fetched
            // again because the earlier variable is scoped to the block above.
            View decorView = window.getDecorView();
            // Only a tag equal to Boolean.TRUE counts. The tag is cleared together with window
            // flag 8, so a second call finds no tag and leaves the window flags alone.
            if (Intrinsics.areEqual(decorView.getTag(R.id.tag_immersive_dialog_not_focusable), Boolean.TRUE)) {
                decorView.setTag(R.id.tag_immersive_dialog_not_focusable, null);
                window.clearFlags(8);
            }
        }
    }

}
