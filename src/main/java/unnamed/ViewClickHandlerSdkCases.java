package unnamed;

import android.view.View;
import com.google.android.gms.internal.ads.zzbze;
import com.google.android.gms.internal.ads.zzdxs;

/** Cases 21, default of {@link ViewClickHandler}: SDK code (obfuscated internals) the shrinker merged into it. */
final class ViewClickHandlerSdkCases {
    private ViewClickHandlerSdkCases() {
    }

    /**
     * Fixes the kind, so a zzbze always reaches the branch that casts to zzbze.
     */
    static ViewClickHandler newKind21(zzbze adsTarget) {
        return new ViewClickHandler(adsTarget, 21);
    }

    static void case21(ViewClickHandler self, View v) {
                ((zzbze) self.target).f(true);
                return;
    }

    static void caseDefault(ViewClickHandler self, View v) {
                ((zzdxs) self.target).j.zza();
                return;
    }
}
