/*
 * Activity lifecycle callback that runs an action once, on the first activity created after
 * registration. kind is final and the only constructor sets it to 1, so every switch here takes
 * its default branch. onActivityCreated removes this callback from the App and then passes the
 * activity to the ActionDispatcher.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evvotec.englisheveryday.App;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCallbacks3 implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Registering this instance is left to the caller; it later unregisters itself from the same
     * App passed here.
     */
    public LifecycleCallbacks3(App target, ActionDispatcher payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    // The kind-0 constructor (an SDK's one-shot restart on the next activity start, on an ErrorPolicy declared nowhere; no
    // construction in the tree passes it: App builds kind 1 only) and kind 0's restart calls moved to LifecycleCallbacks3Cases.

    private void onFirstActivity(Activity activity) {
    }

    private void onActivityReleased(Activity activity) {
    }

    private void onActivityState(Activity activity, Bundle bundle) {
    }

    private void onActivityEnd(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Object obj = payload;
        Object obj2 = target;
        switch (kind) {
            default:
                // The null check runs first, so a null activity throws before the callback is
                // removed or the action runs.
                Intrinsics.checkNotNullParameter(activity, "activity");
                ((App) obj2).unregisterActivityLifecycleCallbacks(this);
                ((ActionDispatcher) obj).invoke(activity);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        switch (kind) {
            case 0:  break;
            default:
                // For kind 1 the other callbacks only pass their arguments to Intrinsics.checkNotNullParameter and do nothing
                // else.
                Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        switch (kind) {
            case 0:  break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (kind) {
            case 0:  break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // A null outState also throws here, not only a null activity.
                Intrinsics.checkNotNullParameter(bundle, "outState");
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        switch (kind) {
            case 0:  break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }
}
