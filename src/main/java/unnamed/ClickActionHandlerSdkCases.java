package unnamed;

import android.view.View;
import com.inmobi.media.ads.network.inmobiJson.model.Image;

/** Cases default of {@link ClickActionHandler}: SDK code (obfuscated internals) the shrinker merged into it. */
final class ClickActionHandlerSdkCases {
    private ClickActionHandlerSdkCases() {
    }

    static void caseDefault(ClickActionHandler self, View view) {
                com.inmobi.media.ka0.a((com.inmobi.media.ka0) self.target, (Image) self.payload, view);
                return;
    }
}
