/*
 * A ConfigFlag keyed by the Firebase Performance SDK-enabled setting name.
 */
package unnamed;

public final class PerfSdkEnabledFlag extends ConfigFlag {

    public static PerfSdkEnabledFlag instance;

    @Override
    public final String getFlagKey() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
