/*
 * A function that maps an ApiResponse3 through ResponseMapper2.mapSummary with a path chosen by
 * type. Type 0 gives "mini/draws" and any other value gives "mini/sessions". A null argument
 * throws before mapping.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MiniPathMapper implements Function1 {
    public final int type;
    public final ResponseMapper2 mapper;

    public MiniPathMapper(ResponseMapper2 responseMapper2, int i) {
        this.type = i;
        this.mapper = responseMapper2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResponse3 it = (ApiResponse3) obj;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                return this.mapper.mapSummary(it, "mini/draws");
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return this.mapper.mapSummary(it, "mini/sessions");
        }
    }
}
