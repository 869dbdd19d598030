/*
 * Forwards each activity-creation lifecycle event to ActivityHooks.onActivityCreated after
 * checking that the activity is non-null; the saved-state bundle is not used.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int value = ActivityHookState.mode;
        ActivityHooks.onActivityCreated(activity);
    }
}
