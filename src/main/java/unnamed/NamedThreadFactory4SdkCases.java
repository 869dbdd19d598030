package unnamed;

import com.google.android.gms.internal.measurement.zzlk;

/** Library/SDK code the shrinker merged into {@link NamedThreadFactory4}: the measurement SDK phenotype-flag thread factory (mode 3), held only by an unused static. */
final class NamedThreadFactory4SdkCases {
    /**
     * The shared instance uses mode 3, which takes the default branch.
     */
    public static final NamedThreadFactory4 defaultFactory = new NamedThreadFactory4(3);

    // from public final Thread newThread(Runnable runnable): the default branch
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            default:
                Object obj = zzlk.j;
                return new Thread(runnable, "ProcessStablePhenotypeFlag");
        }
    }
}
