/*
 * Maps one input through one of three static converters picked by the final field kind: kind 1
 * casts the input to b8, and kind 0 and every other value cast it to String; invoke returns the
 * converter's result as is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InMobiMapper implements Function1 {
    public final int kind;

    public InMobiMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object b;
        switch (this.kind) {
            case 0:
                b = com.inmobi.media.u10.a((String) obj);
                break;
            case 1:
                b = com.inmobi.media.x.a((com.inmobi.media.b8) obj);
                break;
            default:
                b = com.inmobi.media.z20.a((String) obj);
                break;
        }
        return b;
    }
}
