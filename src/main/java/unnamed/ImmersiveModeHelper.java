/*
 * Keeps two static lists of string tags that screens add and remove: immersive tags ask for hidden
 * system bars, and bottom-nav tags ask for a hidden floating tab bar. Every add or remove goes
 * through scheduleUpdate, which cancels any update still queued on the main handler and posts a
 * new one, so several changes in one pass collapse into a single applyImmersive call.
 * applyImmersive hides the system bars while any immersive tag exists, and hides the tab bar while
 * any tag of either list exists. The last activity that hosted the tab bar is remembered weakly,
 * so updates from other activities still reach it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.tabbar.FloatingTabBarView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public abstract class ImmersiveModeHelper {

    /**
     * A tag is added only if it is absent, so each tag appears at most once and a single remove
     * clears it.
     */
    public static final ArrayList immersiveTags = new ArrayList();

    public static final ArrayList bottomNavTags = new ArrayList();

    // Static members that nothing in the tree references and that name classes no file declares: moved to ImmersiveModeHelperCases.

    public static Runnable pendingHideTask = null;

    /**
     * The last BottomNavHost that applyImmersive ran with. It is weak so this static field does
     * not keep a finished activity in memory.
     */
    public static WeakReference lastActivityRef = null;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when an update is posted and cleared when the posted task runs.
     */
    public static boolean updateScheduled = false;

    public static void addBottomNavTag(Activity activity, String str) {
        ArrayList arrayList = bottomNavTags;
        if (!arrayList.contains(str)) {
            arrayList.add(str);
        }
        scheduleUpdate(activity);
    }

    public static void addImmersiveTag(FragmentActivity fragmentActivity, String str) {
        ArrayList arrayList = immersiveTags;
        if (!arrayList.contains(str)) {
            arrayList.add(str);
        }
        scheduleUpdate(fragmentActivity);
    }

    public static void removeImmersiveTag(Activity activity, String str) {
        immersiveTags.remove(str);
        scheduleUpdate(activity);
    }

    public static void removeBottomNavTag(Activity activity, String str) {
        bottomNavTags.remove(str);
        scheduleUpdate(activity);
    }

    /**
     * Example: addImmersiveTag then addBottomNavTag in the same main-thread pass post two tasks,
     * but the second call removes the first, so applyImmersive runs once and sees both tags.
     */
    public static void scheduleUpdate(Activity activity) {
        updateScheduled = true;
        Runnable hideTask = pendingHideTask;
        Handler handler = mainHandler;
        if (hideTask != null) {
            handler.removeCallbacks(hideTask);
        }
        // The task holds the activity weakly and applies the tags to it while it is alive.
        WeakReference activityRef = new WeakReference(activity);
        Runnable localPendingHideTask = () -> {
            updateScheduled = false;
            Activity target = (Activity) activityRef.get();
            if (target != null && !target.isFinishing() && !target.isDestroyed()) {
                applyImmersive(target, true);
            }
        };
        pendingHideTask = localPendingHideTask;
        handler.post(localPendingHideTask);
    }

    /**
     * Builds a label from the fragment's simple class name, "@" and a tag. The tag is the
     * fragment's own tag if set, otherwise a string made from its id and "id:", or "single" when
     * the id is 0.
     */
    public static final String fragmentTag(Fragment fragment) {
        String idString;
        String tag = fragment.getTag();
        if (tag == null) {
            int fragId = fragment.getId();
            Integer idInt = fragId != 0 ? fragId : null;
            if (idInt != null) {
                idString = HashUtils.join(idInt.intValue(), "id:");
            } else {
                idString = null;
            }
            tag = idString != null ? idString : "single";
        }
        return StringUtils.concat(fragment.getClass().getSimpleName(), "@", tag);
    }

    public static void applyImmersive(Activity activity, boolean updateBottomNav) {
        BottomNavHost bottomNavHost;
        Timber.Forest.tag("SysBars");
        Timber.Forest.d("apply immersive=%d hideBottomNav=%d updateBottomNav=%b", immersiveTags.size(), bottomNavTags.size(), updateBottomNav);
        // Example: with no immersive tags and bottom-nav tags ["x"], isImmersive is false, so the
        // system bars are shown, but hideBottomNav is true, so the tab bar is hidden.
        boolean isImmersive = !immersiveTags.isEmpty();
        boolean hideBottomNav = !immersiveTags.isEmpty() || !bottomNavTags.isEmpty();
        applyToWindow(activity, isImmersive);
        Reference ref = lastActivityRef;
        Activity lastActivity = ref != null ? (Activity) ref.get() : null;
        // A second, still-alive activity that was last used as the host gets the same system-bar
        // state, so both windows agree.
        if (lastActivity != null && lastActivity != activity && !lastActivity.isFinishing() && !lastActivity.isDestroyed()) {
            applyToWindow(lastActivity, isImmersive);
        }
        if (!updateBottomNav) {
            return;
        }
        boolean isHost = activity instanceof BottomNavHost;
        if (isHost) {
            lastActivityRef = new WeakReference(activity);
            bottomNavHost = (BottomNavHost) activity;
        } else {
            // When the activity is not a host, the remembered host is used if it is still alive. A
            // finished or collected one clears the reference.
            Reference ref2 = lastActivityRef;
            Activity localActivity = ref2 != null ? (Activity) ref2.get() : null;
            if (localActivity != null && !localActivity.isFinishing() && !localActivity.isDestroyed()) {
                if (localActivity instanceof BottomNavHost) {
                    bottomNavHost = (BottomNavHost) localActivity;
                } else {
                    bottomNavHost = null;
                }
            } else {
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
        tabBar.setVisibility(hideBottomNav || bottomNavHost.getCurrentTabId() == null ? View.GONE : View.VISIBLE);
    }

    public static void applyToWindow(Activity activity, boolean immersive) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // The compat controller picks the implementation for the API level itself; 7 = the system bars.
        WindowInsetsControllerCompat insetsControllerCompat = WindowCompat.getInsetsController(window, decorView);
        if (immersive) {
            // With this behavior a swipe from the edge shows the bars for a moment, and they hide
            // again on their own.
            insetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            insetsControllerCompat.hide(7);
        } else {
            insetsControllerCompat.show(7);
        }
        // Queued on the decor view, so it runs after this call returns, on the view's thread.
        decorView.post(new ViewTaskRunnable(decorView, 0));
    }
}
