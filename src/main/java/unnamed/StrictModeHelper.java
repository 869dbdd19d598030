/*
 * Resolves the fragment strict-mode policy and logs violations. findPolicy walks from the given
 * fragment up through its parents and returns the LAX policy in every case. logViolation writes a
 * debug line carrying the exception's stack trace, and only when FragmentManager debug logging is
 * on.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentStrictMode.Policy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class for reporting problems that occur with Fragments.
 */
public abstract class StrictModeHelper {
    public static final Policy DEFAULT_POLICY = Policy.LAX;


    public static Policy findPolicy(Fragment hostFragment) {
        Fragment checkerFragment = hostFragment;
        while (checkerFragment != null) {
            // Only added fragments are asked for their parent manager, since it is available only
            // once a fragment is added.
            if (checkerFragment.isAdded()) {
                Intrinsics.checkNotNullExpressionValue(checkerFragment.getParentFragmentManager(), "declaringFragment.parentFragmentManager");
            }
            checkerFragment = checkerFragment.getParentFragment();
        }
        return DEFAULT_POLICY;
    }

    public static void logViolation(FragmentException exception) {
        if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
            Log.d("FragmentManager", "StrictMode violation in " + exception.fragment.getClass().getName(), exception);
        }
    }
}
