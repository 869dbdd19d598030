/*
 * Startup init step that stores the config and a true flag on com.onesignal.y, then calls its c().
 * It reports SyncTrigger.STARTUP as its type.
 */
package unnamed;

public final class OneSignalInitializer implements InitStep {
    @Override
    public final void initialize(StartupConfig config) {
        com.onesignal.y.P = config;
        com.onesignal.y.L = true;
        com.onesignal.y.c();
    }

    @Override
    public final SyncTrigger getType() {
        return SyncTrigger.STARTUP;
    }
}
