/*
 * Two static helpers pass the payload, label, host, source and callback of a TutorTaskAction to
 * overloads of com.inmobi.media.rh0.a, casting each object to the type that overload expects.
 */
package unnamed;

import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;

/** Cases 5, default of {@link TutorTaskAction}: SDK code (obfuscated internals) the shrinker merged into it. */
final class TutorTaskActionSdkCases {
    private TutorTaskActionSdkCases() {
    }

    static Object case5(TutorTaskAction self, Object callback, Object source, Object host, Object label, Object payload) {
                return com.inmobi.media.rh0.a((XmlPullParser) payload, (com.inmobi.media.rh0) label, (ArrayList) host, (ValueHolder6) source, (ArrayList) callback);
    }

    static Object caseDefault(TutorTaskAction self, Object callback, Object source, Object host, Object label, Object payload) {
                // Only the third and fourth casts differ from case5, and an argument of another
                // type throws ClassCastException.
                return com.inmobi.media.rh0.a((XmlPullParser) payload, (com.inmobi.media.rh0) label, (BooleanFlag) host, (BooleanFlag) source, (ArrayList) callback);
    }
}
