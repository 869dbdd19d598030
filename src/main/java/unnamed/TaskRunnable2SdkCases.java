/*
 * Dispatches task kinds of TaskRunnable2 to static SDK methods. Each caseN helper reads the task's
 * three untyped slots, casts them to the types the target method expects and makes that one call.
 * newKind21 builds the kind-21 task whose slots case21 later reads. The slot order set when a task
 * is built must match the casts in its case.
 */
package unnamed;

import android.content.Context;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.core.config.models.AdConfig;
import com.ironsource.Fe;
import com.ironsource.He;
import com.ironsource.Oe;
import com.ironsource.Y9;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Cases 0, 12, 20-28 of {@link TaskRunnable2}: SDK code (obfuscated internals) the shrinker merged into it. */
final class TaskRunnable2SdkCases {
    /**
     * With a private constructor and no instance members, the class only holds its static helpers.
     */
    private TaskRunnable2SdkCases() {
    }

    /**
     * Kind 21 puts context in the third slot and adUnitId in the second; case 21 passes them back
     * in that swapped order.
     */
    static TaskRunnable2 newKind21(com.mbridge.msdk.config.manager.a adapterModel, Context context, String adUnitId) {
        return new TaskRunnable2(21, adapterModel, adUnitId, context);
    }

    static void case0(TaskRunnable2 self) {
                // A slot holding the wrong type makes the cast throw ClassCastException before the
                // SDK is reached. A null slot passes the cast and is handed on as null. The same
                // holds for every case below.
                AnalyticsClient.b((Sdk.SDKError.Reason) self.firstArg, (String) self.secondArg, (com.vungle.ads.internal.util.t) self.thirdArg);
                return;
    }

    static void case12(TaskRunnable2 self) {
                Oe.h((Context) self.firstArg, (He) self.secondArg, (Fe) self.thirdArg);
                return;
    }

    static void case20(TaskRunnable2 self) {
                Y9.d((InitRequest) self.firstArg, (Context) self.secondArg, (InitListener) self.thirdArg);
                return;
    }

    static void case21(TaskRunnable2 self) {
                // Context is read from thirdArg and the String from secondArg. Reading them in
                // slot order would fail the cast.
                com.mbridge.msdk.config.manager.a.b((com.mbridge.msdk.config.manager.a) self.firstArg, (Context) self.thirdArg, (String) self.secondArg);
                return;
    }

    static void case22(TaskRunnable2 self) {
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) self.firstArg, (com.applovin.impl.sdk.network.d) self.secondArg, (AppLovinPostbackListener) self.thirdArg);
                return;
    }

    static void case23(TaskRunnable2 self) {
                // The cast to raw List checks only that the object is a List. Element types are
                // not checked here.
                com.ironsource.mediationsdk.c.f((AbstractAdapter) self.firstArg, (String) self.secondArg, (List) self.thirdArg);
                return;
    }

    static void case24(TaskRunnable2 self) {
                com.vungle.ads.internal.downloader.i.a((com.vungle.ads.internal.downloader.i) self.firstArg, (com.vungle.ads.internal.downloader.l) self.secondArg, (com.vungle.ads.internal.downloader.e) self.thirdArg);
                return;
    }

    static void case25(TaskRunnable2 self) {
                com.applovin.impl.i2.b((com.applovin.impl.i2) self.firstArg, (com.applovin.impl.h2) self.secondArg, (List) self.thirdArg);
                return;
    }

    static void case26(TaskRunnable2 self) {
                com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l) self.firstArg, (com.vungle.ads.internal.model.j3) self.secondArg, (com.vungle.ads.internal.network.o) self.thirdArg);
                return;
    }

    static void case27(TaskRunnable2 self) {
                com.inmobi.media.pm0.a((AdConfig.WebAssetCacheConfig) self.firstArg, (com.inmobi.media.pm0) self.secondArg, (Context) self.thirdArg);
                return;
    }

    static void case28(TaskRunnable2 self) {
                // The casts to Function0 and Function1 check only the Kotlin function interface,
                // not its parameter or return types.
                com.inmobi.media.r3.a((com.inmobi.media.r3) self.firstArg, (kotlin.jvm.functions.Function0) self.secondArg, (Function1) self.thirdArg);
                return;
    }
}
