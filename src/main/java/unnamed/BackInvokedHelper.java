/*
 * Registers a back-invocation callback on a view's dispatcher and later unregisters it. The one
 * registered callback is kept in a field so that it can be removed again. createCallback wraps the
 * listener in an adapter tagged 4.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackInvokedHelper {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(StateListener2 stateListener) {
        Objects.requireNonNull(stateListener);
        return new BackInvokedCallbackAdapter(stateListener, 4);
    }

    public void register(StateListener2 stateListener, View view, boolean highPriority) {
        // While a callback is held, registration is skipped, so repeated calls never register a
        // second one.
        if (this.callback == null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // 1000000 equals the platform's overlay priority and 0 its default priority, so
                // highPriority callbacks are offered back events first.
                int priority = highPriority ? 1000000 : 0;
                OnBackInvokedCallback onBackInvokedCallbackCreateCallback = createCallback(stateListener);
                this.callback = onBackInvokedCallbackCreateCallback;
                dispatcher.registerOnBackInvokedCallback(priority, onBackInvokedCallbackCreateCallback);
            }
        }
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        // With no dispatcher the field stays set, so a later register call remains a no-op.
        if (dispatcher == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(this.callback);
        this.callback = null;
    }
}
