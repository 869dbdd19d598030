package unnamed;

/**
 * Supplies the remote config key used by this HiltKeyGroupB17 subclass.
 */
public final class FirebasePerfDisabledVersions extends HiltKeyGroupB17 {
    public static FirebasePerfDisabledVersions instance;

    @Override
    public final String getRemoteConfigKey() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }
}
