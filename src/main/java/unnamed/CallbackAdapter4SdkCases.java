/*
 * Static helpers that take a CallbackAdapter4 as an explicit `self` and hand its `target` field,
 * cast to the type each call expects, to a method of a class in the com.applovin, com.ironsource,
 * com.mbridge or com.vungle packages, together with the remaining arguments. Two of them branch on
 * `self.kind` to choose the receiving class. Because every helper casts `target`, the adapter's
 * kind and target must agree, or the cast throws ClassCastException.
 */
package unnamed;

import com.applovin.mediation.adapter.MaxAdapter;
import com.ironsource.A;
import com.ironsource.B;
import com.ironsource.H;
import java.util.Map;

/** Methods of the AppLovin, ironSource, Mintegral and Vungle SDK interfaces (obfuscated) that the shrinker merged into {@link CallbackAdapter4}; those SDKs are not served, so the class no longer implements them. */
final class CallbackAdapter4SdkCases {
    /**
     * The private constructor means no instance is ever made; every member is static and gets the
     * adapter passed in.
     */
    private CallbackAdapter4SdkCases() {
    }

    static A a(CallbackAdapter4 self, B b, H h) {
        // Kind 9 goes to qc.l and every other kind falls to x6.c, so a target that is not the
        // chosen class fails at the cast.
        switch (self.kind) {
            case 9:
                return com.ironsource.qc.l((com.ironsource.qc) self.target, b, h);
            default:
                return com.ironsource.x6.c((com.ironsource.x6) self.target, b, h);
        }
    }

    static Object a(CallbackAdapter4 self, Object obj) {
        // Both the stored target and the incoming argument are cast to Long, so any other boxed
        // type throws ClassCastException.
        return com.applovin.impl.y3.c((Long) self.target, (Long) obj);
    }

    static void a(CallbackAdapter4 self, float f, float f2) {
        com.vungle.ads.internal.ui.view.m.a((com.vungle.ads.internal.ui.view.m) self.target, f, f2);
    }

    static void a(CallbackAdapter4 self, int i) {
        ((com.applovin.impl.r5) self.target).a(i);
    }

    static void a(CallbackAdapter4 self, com.applovin.impl.sdk.d.a value) {
        com.applovin.impl.sdk.e.d((com.applovin.impl.sdk.e) self.target, value);
    }

    static void a(CallbackAdapter4 self, com.applovin.impl.v0.b info) {
        com.applovin.impl.v0.a((com.applovin.impl.v0) self.target, info);
    }

    static void a(CallbackAdapter4 self, Map map) {
        com.mbridge.msdk.config.component.info.provider.a.a((com.mbridge.msdk.config.component.info.provider.a) self.target, map);
    }

    static void a(CallbackAdapter4 self, boolean z) {
        com.ironsource.r9.c((com.ironsource.r9) self.target, z);
    }

    static void a(CallbackAdapter4 self, boolean z, Object obj, Object obj2) {
        // Kind 15 passes obj and obj2 through uncast; any other kind casts both to Void, which
        // only a null reference passes, so those callers must supply nulls.
        switch (self.kind) {
            case 15:
                com.applovin.impl.x4.b((com.applovin.impl.x4.a) self.target, z, obj, obj2);
                break;
            default:
                com.applovin.impl.y1.l((com.applovin.impl.y1) self.target, z, (Void) obj, (Void) obj2);
                break;
        }
    }

    static void onCompletion(CallbackAdapter4 self, MaxAdapter.InitializationStatus initializationStatus, String str) {
        com.applovin.impl.mediation.f.b((com.applovin.impl.x4) self.target, initializationStatus, str);
    }
}
