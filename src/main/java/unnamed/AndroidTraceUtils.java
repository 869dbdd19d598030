/*
 * Static wrappers over three platform calls: checking whether system tracing is enabled, rebasing
 * a theme, and registering activity lifecycle callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Trace;

public abstract class AndroidTraceUtils
{
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
    
    public static void rebaseTheme(final Resources.Theme containingTheme) {
        containingTheme.rebase();
    }
    
    /**
     * The callbacks are registered on this one activity only, not on the whole application.
     */
    public static final void registerActivityCallbacks(final Activity activity, final ActivityTracker.LifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
