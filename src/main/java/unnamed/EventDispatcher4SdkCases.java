/*
 * Forwards dispatch cases to static methods of third-party libraries. Each method takes an untyped
 * target and argument, casts both to the parameter types of one library method, and calls it. This
 * lets the caller pass every event through one Object-typed signature. No method keeps state or
 * reads self, so calls can come in any order. A target or argument of the wrong runtime type fails
 * its cast with a ClassCastException before the library is reached.
 */
package unnamed;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.ironsource.Ae;
import com.ironsource.Ie;
import com.ironsource.Ne;
import com.ironsource.Ne$b;
import com.ironsource.Of;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;
import java.lang.ref.WeakReference;

/** Cases 0-1, 8, 13-16, 25 of {@link EventDispatcher4}: SDK code (obfuscated internals) the shrinker merged into it. */
final class EventDispatcher4SdkCases {
    /**
     * Private, because the class holds only static forwarders and needs no instance.
     */
    private EventDispatcher4SdkCases() {
    }

    static void case0(EventDispatcher4 self, Object target, Object argument) {
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) target, (MaxAd) argument);
                return;
    }

    static void case1(EventDispatcher4 self, Object target, Object argument) {
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) target, (com.applovin.impl.g3) argument);
                return;
    }

    static void case8(EventDispatcher4 self, Object target, Object argument) {
                MediationServiceImpl.b.a((MediationServiceImpl.b) target, (MaxAd) argument);
                return;
    }

    static void case13(EventDispatcher4 self, Object target, Object argument) {
                NativeComponentStrategy.b((NativeComponentStrategy) target, (Exception) argument);
                return;
    }

    static void case14(EventDispatcher4 self, Object target, Object argument) {
                Ne.k((Ie) target, (Ne) argument);
                return;
    }

    static void case15(EventDispatcher4 self, Object target, Object argument) {
                Ne.d((Ne) target, (Ae) argument);
                return;
    }

    /**
     * The target is cast to the app's own ResultCallback rather than to a library type, so this
     * case needs an object implementing that interface.
     */
    static void case16(EventDispatcher4 self, Object target, Object argument) {
                Ne$b.b((ResultCallback) target, (Ae) argument);
                return;
    }

    /**
     * The WeakReference itself is handed over, not its referent, so any dereferencing happens in
     * the callee.
     */
    static void case25(EventDispatcher4 self, Object target, Object argument) {
                Of.b((WeakReference) target, (ResultCallback) argument);
                return;
    }
}
