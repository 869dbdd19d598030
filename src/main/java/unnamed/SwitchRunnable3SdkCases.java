package unnamed;

import com.ironsource.G9;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.vungle.ads.internal.ConfigManager;
import java.util.Map;

/** Cases 0, 25 of {@link SwitchRunnable3}: SDK code (obfuscated internals) the shrinker merged into it. */
final class SwitchRunnable3SdkCases {
    private SwitchRunnable3SdkCases() {
    }

    static void case0(SwitchRunnable3 self) {
                ConfigManager.a((com.vungle.ads.internal.downloader.u) self.first, (Map) self.second);
                return;
    }

    static void case25(SwitchRunnable3 self) {
                G9.i((G9) self.first, (IronSourceError) self.second);
                return;
    }
}
