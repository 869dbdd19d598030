/*
 * Adapts static calls to a one-argument function, casting the argument to the type that the chosen
 * method expects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {
    // Selects which of the generated lambda bodies runs.
    public final int classId;
    public final com.inmobi.media.r3 source;

    public DispatchFunction4(com.inmobi.media.r3 source, int classId) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return com.inmobi.media.n3.a(this.source, (com.inmobi.media.c1) obj);
            // Every classId except 0 lands here, so an argument of the wrong type throws
            // ClassCastException at this cast.
            default:
                return com.inmobi.media.r3.a(this.source, (com.inmobi.media.ze) obj);
        }
    }
}
