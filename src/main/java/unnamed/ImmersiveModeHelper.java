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

/**
 * Static state shared by all activities. Any immersive tag hides the system bars. Any tag at all
 * hides the bottom nav. Empty lists mean both are shown.
 */
public abstract class ImmersiveModeHelper {

    public static final ArrayList immersiveTags = new ArrayList();

    public static final ArrayList bottomNavTags = new ArrayList();

    // Static members that nothing in the tree references and that name classes no file declares: moved to ImmersiveModeHelperCases.

    public static ClickCallback pendingHideTask = null;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean updateScheduled = false;

    public static void addBottomNavTag(Activity activity, String str) {
        ArrayList arrayList = bottomNavTags;
        // Tags are stored without duplicates, so one remove undoes any number of adds of the same
        // tag.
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
     * Coalesces updates: any task still pending is cancelled, so at most one update runs, for the
     * latest activity.
     */
    public static void scheduleUpdate(Activity activity) {
        updateScheduled = true;
        ClickCallback hideTask = pendingHideTask;
        Handler handler = mainHandler;
        if (hideTask != null) {
            handler.removeCallbacks(hideTask);
        }
        ClickCallback localPendingHideTask = new ClickCallback(new WeakReference(activity), 27);
        pendingHideTask = localPendingHideTask;
        handler.post(localPendingHideTask);
    }

    /**
     * Uses the fragment's tag, else a name built from a nonzero id, else "single". An id of 0
     * counts as no id. A ChatView with neither gives "ChatView@single".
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
}
