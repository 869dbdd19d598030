/*
 * Names one PerfConfigFlag by a fixed component name and config key; the static instance starts
 * null.
 */
package unnamed;

public final class SessionSamplingRateConfig extends PerfConfigFlag {
    public static SessionSamplingRateConfig instance;

    @Override 
    public final String getComponentName() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override 
    public final String getConfigKey() {
        return "sessions_sampling_percentage";
    }
}
