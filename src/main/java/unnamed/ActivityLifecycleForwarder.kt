/*
 * Routes application-wide activity lifecycle events in one of two ways, set by which constructor
 * built the instance. In mode 0, built from an Application, every callback except creation is
 * passed to a dynamic proxy whose calls reach LifecycleProxyHandler.INSTANCE. Creation instead
 * attaches a FragmentLifecycleObserver to FragmentActivity instances while FragmentTracking is
 * enabled. In mode 1, built from a ForegroundTracker and one Activity, only the resume and destroy
 * of that exact activity call refresh on the tracker; every other event is ignored.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy

/**
 * Mode 0 forwards lifecycle events to a proxy callback and registers fragment callbacks
 * on created activities; mode 1 refreshes [ForegroundTracker] when the tracked activity
 * is resumed or destroyed.
 */
class ActivityLifecycleForwarder private constructor(
    val mode: Int,
    val target: Any,
    val owner: Any,
) : Application.ActivityLifecycleCallbacks {
    /**
     * The proxy implements only ActivityLifecycleCallbacks, so each call forwarded in mode 0
     * becomes one invocation on LifecycleProxyHandler.INSTANCE.
     */
    constructor(application: Application) : this(
        0,
        Proxy.newProxyInstance(
            Application.ActivityLifecycleCallbacks::class.java.classLoader,
            arrayOf(Application.ActivityLifecycleCallbacks::class.java),
            LifecycleProxyHandler.INSTANCE,
        ) as Application.ActivityLifecycleCallbacks,
        application,
    )

    constructor(owner: ForegroundTracker, target: Activity) : this(1, target, owner)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (mode) {
            0 -> {
            val callback = LifecycleAction(this, 23)
            if (FragmentTracking.enabled.value && activity is FragmentActivity) {
                // Passing true registers recursively, so fragments in child fragment managers of
                // this activity are observed as well.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    FragmentLifecycleObserver(callback),
                    true,
                )
            }
        }
            else -> Unit
        }
    }

    override fun onActivityStarted(activity: Activity) = when (mode) {
        0 -> (target as Application.ActivityLifecycleCallbacks).onActivityStarted(activity)
        else -> Unit
    }

    /**
     * Mode 1 compares by identity (===), so only the activity given to the constructor triggers
     * refresh, and events from other activities fall through to Unit.
     */
    override fun onActivityResumed(activity: Activity) = when (mode) {
        0 -> (target as Application.ActivityLifecycleCallbacks).onActivityResumed(activity)
        else -> if (activity === target) (owner as ForegroundTracker).refresh() else Unit
    }

    override fun onActivityPaused(activity: Activity) = when (mode) {
        0 -> (target as Application.ActivityLifecycleCallbacks).onActivityPaused(activity)
        else -> Unit
    }

    override fun onActivityStopped(activity: Activity) = when (mode) {
        0 -> (target as Application.ActivityLifecycleCallbacks).onActivityStopped(activity)
        else -> Unit
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = when (mode) {
        0 -> (target as Application.ActivityLifecycleCallbacks).onActivitySaveInstanceState(activity, outState)
        else -> Unit
    }

    override fun onActivityDestroyed(activity: Activity) = when (mode) {
        0 -> (target as Application.ActivityLifecycleCallbacks).onActivityDestroyed(activity)
        else -> if (activity === target) (owner as ForegroundTracker).refresh() else Unit
    }
}
