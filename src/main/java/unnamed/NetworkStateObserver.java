/*
 * Observes connectivity between onStart and onStop. onStart reads the active network once to seed
 * connected, then registers connectivityReceiver for connectivity-change broadcasts. onStop
 * unregisters it. The registered flag makes repeated starts and stops no-ops, so the receiver is
 * never registered twice or unregistered when absent. onDestroy does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStateObserver implements ScreenLifecycle {
    public final Context appContext;
    public final MultiTypeWrapper callback;
    public boolean connected;
    public boolean registered;
    public final com.facebook.internal.d connectivityReceiver = new com.facebook.internal.d(this, 2);

    public NetworkStateObserver(Context context, MultiTypeWrapper networkState) {
        // Keeps the application context, so registration and unregistration always use the same
        // context whatever context was passed in.
        this.appContext = context.getApplicationContext();
        this.callback = networkState;
    }

    @Override // unnamed.ScreenLifecycle
    public final void onStart() {
        if (this.registered) {
            return;
        }
        Context context = this.appContext;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // No active network counts as disconnected.
        this.connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(this.connectivityReceiver, intentFilter);
        // Set only after registerReceiver returns, so a failed registration leaves onStop with
        // nothing to undo.
        this.registered = true;
    }

    @Override // unnamed.ScreenLifecycle
    public final void onStop() {
        if (!this.registered) {
            return;
        }
        this.appContext.unregisterReceiver(this.connectivityReceiver);
        this.registered = false;
    }

    @Override // unnamed.ScreenLifecycle
    public final void onDestroy() {
    }
}
