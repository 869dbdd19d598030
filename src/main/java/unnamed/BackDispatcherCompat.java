/*
 * Static helpers for the platform predictive-back API: they fetch an activity's
 * OnBackInvokedDispatcher, register a BackCallbackAdapter around a PopupWindowHolder, and
 * unregister it later. Dispatchers arrive as Object and are cast, so callers must pass a real
 * OnBackInvokedDispatcher.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {
    /**
     * Keep the returned callback, because unregisterBackCallback needs it to remove this
     * registration.
     */
    public static OnBackInvokedCallback registerBackCallback(Object obj, PopupWindowHolder popupWindowHolder) {
        Objects.requireNonNull(popupWindowHolder);
        BackCallbackAdapter backCallbackAdapter = new BackCallbackAdapter(popupWindowHolder, 1);
        BundleCompat2.registerCallback((OnBackInvokedDispatcher) obj, backCallbackAdapter);
        return backCallbackAdapter;
    }

    /**
     * getOnBackInvokedDispatcher exists only from API 33, so callers must check the SDK level
     * first.
     */
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * obj2 is converted back through BundleCompat2.toPlatformCallback before it is removed from
     * the dispatcher in obj.
     */
    public static void unregisterBackCallback(Object obj, Object obj2) {
        OnBackInvokedCallback onBackInvokedCallback = BundleCompat2.toPlatformCallback(obj2);
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }
}
