package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Methods of the AppLovin and Mintegral SDK interfaces (obfuscated) that the shrinker merged into {@link SwitchedTask}; those SDKs are not served, so the class no longer implements them. */
final class SwitchedTaskSdkCases {
    private SwitchedTaskSdkCases() {
    }

    static void a(SwitchedTask self, com.applovin.impl.n2 n2Var, com.applovin.impl.v2 v2Var) {
        // Kind 23 goes to g0; every other kind goes to j7.
        switch (self.kind) {
            case 23:
                com.applovin.impl.g0.a((com.applovin.impl.g0) self.receiver, (List) self.argument, n2Var, v2Var);
                break;
            default:
                com.applovin.impl.j7.a((com.applovin.impl.j7) self.receiver, (com.applovin.impl.sdk.l) self.argument, n2Var, v2Var);
                break;
        }
    }

    static void a(SwitchedTask self, com.applovin.impl.v0.b bVar) {
        com.applovin.impl.v0.e((com.applovin.impl.v0) self.receiver, (com.applovin.impl.v0.c) self.argument, bVar);
    }

    static void a(SwitchedTask self, com.mbridge.msdk.config.component.load.downloader.database.b bVar) {
        com.mbridge.msdk.config.component.load.downloader.core.g.a((com.mbridge.msdk.config.component.load.downloader.core.g) self.receiver, (CountDownLatch) self.argument, bVar);
    }
}
