package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * Keeps the activity that was resumed last in [currentActivity] (weakly, so it never keeps a
 * closed screen alive); kind 1 is the tracker App registers at start-up.
 */
class ActivityTracker(private val kind: Int) : Application.ActivityLifecycleCallbacks {

    /** Activity callbacks under the name the trace helpers take. */
    interface LifecycleCallbacks : Application.ActivityLifecycleCallbacks

    companion object {
        @JvmField
        var currentActivity: Reference<Activity>? = null
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity clears the reference.
        if (currentActivity?.get() === activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
