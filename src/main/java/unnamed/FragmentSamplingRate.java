/*
 * Names the Firebase Performance flag that holds the fragment sampling percentage, giving both its
 * qualified and short names.
 */
package unnamed;

public final class FragmentSamplingRate extends FlagConfig {
    public static FragmentSamplingRate instance;

    @Override
    public final String getQualifiedFlagName() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override
    public final String getFlagName() {
        return "fragment_sampling_percentage";
    }
}
