/*
 * Abstract Android back-invocation callback; concrete subclasses must implement onBackInvoked
 * themselves.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public abstract class BackCallback implements OnBackInvokedCallback {
}
