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
    public static WeakReference lastActivityRef = null;

    public static final void applyDialogImmersive(Dialog dialog) {
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // System bars in the dialog are hidden only while an immersive tag is active.
            if (!immersiveTags.isEmpty()) {
                zff.A(window, false);
                View decorView = window.getDecorView();
                jq5 keyboardController = new jq5(decorView);
                int sdk = Build.VERSION.SDK_INT;
                wx insetsControllerCompat;
                // The controller is chosen by API level: 35 and up, 30 to 34, and below 30.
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
            View decorView = window.getDecorView();
            // Flag 8 is FLAG_NOT_FOCUSABLE. It is cleared only for a decor view tagged this way,
            // and the tag is dropped so this happens once.
            if (Intrinsics.areEqual(decorView.getTag(R.id.tag_immersive_dialog_not_focusable), Boolean.TRUE)) {
                decorView.setTag(R.id.tag_immersive_dialog_not_focusable, null);
                window.clearFlags(8);
            }
        }
    }

    public static void applyImmersive(Activity activity, boolean updateBottomNav) {
        BottomNavHost bottomNavHost;
        h8d logger = j8d.a;
        logger.l("SysBars");
        Object[] objArr = new Object[3];
        objArr[0] = Integer.valueOf(immersiveTags.size());
        objArr[1] = Integer.valueOf(bottomNavTags.size());
        objArr[2] = Boolean.valueOf(updateBottomNav);
        logger.b("apply immersive=%d hideBottomNav=%d updateBottomNav=%b", objArr);
        boolean isImmersive = !immersiveTags.isEmpty();
        // An immersive tag also hides the bottom nav, even when no bottom-nav tag is set.
        boolean hideBottomNav = !immersiveTags.isEmpty() || !bottomNavTags.isEmpty();
        applyToWindow(activity, isImmersive);
        Reference ref = lastActivityRef;
        Activity lastActivity = ref != null ? (Activity) ref.get() : null;
        // Also updates the remembered host when it is a different, live activity, so both windows
        // agree.
        if (lastActivity != null && lastActivity != activity && !lastActivity.isFinishing() && !lastActivity.isDestroyed()) {
            applyToWindow(lastActivity, isImmersive);
        }
        if (!updateBottomNav) {
            return;
        }
        boolean isHost = activity instanceof BottomNavHost;
        if (isHost) {
            // Only bottom-nav hosts are remembered. The weak reference does not keep the activity
            // alive.
            lastActivityRef = new WeakReference(activity);
            bottomNavHost = (BottomNavHost) activity;
        } else {
            Reference ref2 = lastActivityRef;
            Activity localActivity = ref2 != null ? (Activity) ref2.get() : null;
            if (localActivity != null && !localActivity.isFinishing() && !localActivity.isDestroyed()) {
                if (localActivity instanceof BottomNavHost) {
                    bottomNavHost = (BottomNavHost) localActivity;
                } else {
                    bottomNavHost = null;
                }
            } else {
                // A finishing or destroyed host is forgotten, so the next call does not touch it.
                lastActivityRef = null;
                bottomNavHost = null;
            }
        }
        if (bottomNavHost == null) {
            return;
        }
        // Before the host's views exist there is no tab bar to update, so nothing changes.
        FloatingTabBarView tabBar = bottomNavHost.getFloatingTabBar();
        if (tabBar == null) {
            return;
        }
        // Hidden while any tag asks for it or while no tab is selected.
        tabBar.setVisibility(hideBottomNav || bottomNavHost.getCurrentTabId() == null ? 8 : 0);
    }

    public static void applyToWindow(Activity activity, boolean immersive) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        jq5 keyboardController = new jq5(decorView);
        int sdk = Build.VERSION.SDK_INT;
        wx insetsControllerCompat;
        if (sdk >= 35) {
            insetsControllerCompat = new a8f(window, keyboardController);
        } else if (sdk >= 30) {
            insetsControllerCompat = new z7f(window, keyboardController);
        } else {
            insetsControllerCompat = new x7f(window, keyboardController);
        }
        if (immersive) {
            insetsControllerCompat.E0();
            insetsControllerCompat.L(7);
        } else {
            insetsControllerCompat.I0(7);
        }
        decorView.post(new ViewTaskRunnable(decorView, 0));
    }
}
