/*
 * Static branches of DispatchingFunction0 that cast the captured obj2 and obj to the parameter
 * types of an InMobi or ironSource static method and return whatever it returns. self is passed to
 * each branch but none reads it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import java.util.List;

/** Cases 17-20, default of {@link DispatchingFunction0}: SDK code (obfuscated internals) the shrinker merged into it. */
final class DispatchingFunction0SdkCases {
    private DispatchingFunction0SdkCases() {
    }

    static Object case17(DispatchingFunction0 self, Object obj, Object obj2) {
                return com.inmobi.media.gl0.a((View) obj2, (com.inmobi.media.fl0) obj);
    }

    static Object case18(DispatchingFunction0 self, Object obj, Object obj2) {
                return com.inmobi.media.nn0.a((View) obj2, (com.inmobi.media.mn0) obj);
    }

    static Object case19(DispatchingFunction0 self, Object obj, Object obj2) {
                // Here obj2 is the Context and obj the l object.
                return com.inmobi.media.r.a((Context) obj2, (com.inmobi.media.l) obj);
    }

    static Object case20(DispatchingFunction0 self, Object obj, Object obj2) {
                // The order is reversed from case 19: obj2 is the am object and obj the Context.
                return com.inmobi.media.x.b((com.inmobi.media.am) obj2, (Context) obj);
    }

    static Object caseDefault(DispatchingFunction0 self, Object obj, Object obj2) {
                return com.ironsource.zb.c((String) obj2, (List) obj);
    }
}
