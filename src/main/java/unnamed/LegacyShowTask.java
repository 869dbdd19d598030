/*
 * Deferred Function0 that calls one of four static LegacyShowUseCase methods with the stored
 * listeners and placement, returning its result: kind 0 picks c, 1 picks d, 2 picks a, and any
 * other value picks b.
 */
package unnamed;

import com.unity3d.ads.core.data.model.Listeners;
import com.unity3d.ads.core.domain.LegacyShowUseCase;

public final class LegacyShowTask implements kotlin.jvm.functions.Function0 {
    public final String placement;
    public final Listeners listeners;
    public final int kind;

    /**
     * Parameter order is listeners, placement, kind, unlike the field order.
     */
    public LegacyShowTask(Listeners listeners, String str, int kind) {
        this.kind = kind;
        this.listeners = listeners;
        this.placement = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LegacyShowUseCase.c(listeners, placement);
            case 1:
                return LegacyShowUseCase.d(listeners, placement);
            case 2:
                return LegacyShowUseCase.a(listeners, placement);
            default:
                return LegacyShowUseCase.b(listeners, placement);
        }
    }
}
