/*
 * Supplies one static method per dispatch case of DispatchFunction2, each taking that instance and
 * the argument. None of them reads self. Each casts p1 to the type its callee declares and returns
 * the callee's result, so a wrong argument type fails with ClassCastException at the cast, while
 * null passes the cast unchanged.
 */
package unnamed;

import kotlin.Pair;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseWrapper;
import java.lang.ref.WeakReference;
import java.util.Map;

/** Cases 17-28, default of {@link DispatchFunction2}: SDK code (obfuscated internals) the shrinker merged into it. */
final class DispatchFunction2SdkCases {
    /**
     * The private constructor keeps the class a holder of static methods only.
     */
    private DispatchFunction2SdkCases() {
    }

            // From here each case only casts p1 and hands it to a single static call, returning
            // that result unchanged.
    static Object case17(DispatchFunction2 self, Object p1) {
                return com.ironsource.c4.c((AdapterBaseWrapper) p1);
    }

    static Object case18(DispatchFunction2 self, Object p1) {
                // Cases 18, 19 and 20 pass the same argument type to three different methods of
                // one class.
                return com.inmobi.media.d70.b((com.inmobi.media.l70) p1);
    }

    static Object case19(DispatchFunction2 self, Object p1) {
                return com.inmobi.media.d70.a((com.inmobi.media.l70) p1);
    }

    static Object case20(DispatchFunction2 self, Object p1) {
                return com.inmobi.media.d70.c((com.inmobi.media.l70) p1);
    }

    static Object case21(DispatchFunction2 self, Object p1) {
                // A fixed string is passed as the first argument, with p1 cast to String as the
                // second.
                return com.inmobi.media.e30.a("a_i_dep", (String) p1);
    }

    static Object case22(DispatchFunction2 self, Object p1) {
                return com.inmobi.media.hj0.a((Pair) p1);
    }

    static Object case23(DispatchFunction2 self, Object p1) {
                return com.inmobi.media.hj0.b((Pair) p1);
    }

    static Object case24(DispatchFunction2 self, Object p1) {
                return com.inmobi.media.ie0.a((Map.Entry) p1);
    }

    static Object case25(DispatchFunction2 self, Object p1) {
                // The WeakReference itself is passed, not the object it refers to.
                return com.inmobi.media.j00.a((WeakReference) p1);
    }

    static Object case26(DispatchFunction2 self, Object p1) {
                // Cases 26 and 28 call the same method name, and the cast to String or to g40
                // picks which overload runs, at compile time.
                return com.inmobi.media.s40.b((String) p1);
    }

    static Object case27(DispatchFunction2 self, Object p1) {
                return com.inmobi.media.s40.a((com.inmobi.media.g40) p1);
    }

    static Object case28(DispatchFunction2 self, Object p1) {
                return com.inmobi.media.s40.b((com.inmobi.media.g40) p1);
    }

            // Any kind outside 0 to 28, including negative values, lands here.
    static Object caseDefault(DispatchFunction2 self, Object p1) {
                return com.inmobi.media.th.a((com.inmobi.media.d70) p1);
    }
}
