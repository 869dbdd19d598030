/*
 * Static helper forwarding a transition type and enter and exit animations to
 * Activity.overrideActivityTransition.
 */
package app.navigation;

import android.app.Activity;

public final class ActivityTransitions {

    public static void overrideTransition(Activity activity, int pendingTransitionType, int enterAnim, int exitAnim) {
        activity.overrideActivityTransition(pendingTransitionType, enterAnim, exitAnim);
    }
}
