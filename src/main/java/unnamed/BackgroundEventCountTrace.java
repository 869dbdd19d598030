/*
 * Reports one fixed trace name for the inherited flag logic; the static instance starts null.
 */
package unnamed;

public final class BackgroundEventCountTrace extends ConfigFlag {
    public static BackgroundEventCountTrace instance;

    @Override
    public final String getTraceName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
