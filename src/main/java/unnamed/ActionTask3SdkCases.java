/*
 * Holds static helpers that each cast the three arguments of an ActionTask3 and pass them to one
 * library call, returning that call's result as the action's value.
 */
package unnamed;

import android.app.Activity;
import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;

/** Cases 10-12, default of {@link ActionTask3}: SDK code (obfuscated internals) the shrinker merged into it. */
final class ActionTask3SdkCases {
    /**
     * The private constructor keeps the class from being instantiated; its methods are all static.
     */
    private ActionTask3SdkCases() {
    }

    static Object case10(ActionTask3 self) {
                {
                return com.inmobi.media.e.a((kotlin.jvm.functions.Function0)self.arg1, (com.inmobi.media.s2)self.arg2, (com.inmobi.media.l20)self.arg3);
            }
    }

    static Object case11(ActionTask3 self) {
                {
                return com.ironsource.p6.T((com.ironsource.p6)self.arg1, (Activity)self.arg2, (ValueHolder6)self.arg3);
            }
    }

    static Object case12(ActionTask3 self) {
                {
                return com.inmobi.media.rh0.a((XmlPullParser)self.arg1, (com.inmobi.media.rh0)self.arg2, (IntValue)self.arg3);
            }
    }

    /**
     * Same call as case12 except for the third argument's cast, which selects the ArrayList
     * overload instead of the IntValue one.
     */
    static Object caseDefault(ActionTask3 self) {
                {
                return com.inmobi.media.rh0.a((XmlPullParser)self.arg1, (com.inmobi.media.rh0)self.arg2, (ArrayList)self.arg3);
            }
    }
}
