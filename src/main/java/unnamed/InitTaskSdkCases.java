/*
 * Four static handlers, each casting the InitTask's second, third and fourth fields, and the given
 * first argument, to one SDK's types before passing them to that SDK's static method. Each stored
 * value must match its case's types, or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import com.ironsource.He;
import com.ironsource.Ne;
import com.ironsource.Ne$b;
import java.io.File;
import org.json.JSONObject;

/** Cases 2, 4-5, default of {@link InitTask}: SDK code (obfuscated internals) the shrinker merged into it. */
final class InitTaskSdkCases {
    private InitTaskSdkCases() {
    }

    static void case2(InitTask self, Object first) {
                Ne.e((Ne) first, (Context) self.second, (He) self.third, (Ne$b) self.fourth);
                return;
    }

    static void case4(InitTask self, Object first) {
                com.vungle.ads.internal.load.c.a((File) first, (com.vungle.ads.internal.load.c) self.second, (com.vungle.ads.internal.downloader.l) self.third, (com.vungle.ads.internal.load.i) self.fourth);
                return;
    }

    static void case5(InitTask self, Object first) {
                com.applovin.impl.i2.a((com.applovin.impl.i2) first, (String) self.second, (com.applovin.impl.h2) self.third, (JSONObject) self.fourth);
                return;
    }

            // The default case covers kind 6 and any other unlisted value.
    static void caseDefault(InitTask self, Object first) {
                // No kind check happens here, so whatever reaches it must carry a u2 as its first
                // argument.
                com.vungle.ads.internal.u2.a((com.vungle.ads.internal.u2) first, (Context) self.second, (String) self.third, (Lazy) self.fourth);
                return;
    }
}
