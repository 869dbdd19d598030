package unnamed;

import com.google.android.gms.internal.ads.zzacl;
import com.google.android.gms.internal.ads.zzaeg;

/** Cases 25, 27 of {@link DispatchRunnable13}: SDK code (obfuscated internals) the shrinker merged into it. */
final class DispatchRunnable13SdkCases {
    private DispatchRunnable13SdkCases() {
    }

    static void case25(DispatchRunnable13 self) {
                {
                ((zzacl)self.target).zzg();
                return;
            }
    }

    static void case27(DispatchRunnable13 self) {
                {
                zzaeg adsState = (zzaeg)self.target;
                adsState.m = -1 + adsState.m;
                return;
            }
    }
}
