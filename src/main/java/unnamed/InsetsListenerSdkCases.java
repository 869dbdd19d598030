package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Cases 0, default of {@link InsetsListener}: SDK code (obfuscated internals) the shrinker merged into it. */
final class InsetsListenerSdkCases {
    private InsetsListenerSdkCases() {
    }

    static WindowInsets case0(InsetsListener self, View view, WindowInsets windowInsets) {
                return com.inmobi.media.gn0.a((com.inmobi.media.gn0) self.target, view, windowInsets);
    }

    static WindowInsets caseDefault(InsetsListener self, View view, WindowInsets windowInsets) {
                return com.applovin.impl.k8.b((com.applovin.impl.sdk.l) self.target, view, windowInsets);
    }
}
