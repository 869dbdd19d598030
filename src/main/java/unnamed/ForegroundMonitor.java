/*
 * Sets up app-wide foreground and background tracking for an installation client. The constructor
 * makes sure the client is initialized before reading its context, builds a ClientStore from the
 * client, and registers a BackgroundStateListener that receives this monitor. The two volatile
 * fields start at false and 0 and can be read from other threads.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class ForegroundMonitor {
    public volatile int backgroundMessageCounter;
    public volatile boolean collectDeliveryEvents;
    public final ClientStore store;

    public ForegroundMonitor(InstallationClient installationClient) {
        installationClient.ensureInitialized();
        Context applicationContext = installationClient.context;
        ClientStore clientStore = new ClientStore(installationClient);
        this.collectDeliveryEvents = false;
        this.backgroundMessageCounter = 0;
        this.store = clientStore;
        // BackgroundDetector is initialized with the application before a listener is added to its
        // instance.
        BackgroundDetector.initialize((Application) applicationContext.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new BackgroundStateListener(this));
    }
}
