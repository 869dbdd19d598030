/*
 * Adapts one callback to the ReadingSearchViewModel: kind 0 treats the argument as a String result
 * and passes it to handlePhaseResult, any other kind treats it as a Throwable and passes it to
 * handlePhaseError.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringOrErrorCallback implements Function1 {
    public final int kind;
    public final ReadingSearchViewModel handler;

    public StringOrErrorCallback(ReadingSearchViewModel handler, int primitive) {
        this.kind = primitive;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                String it = (String) object;
                // A null argument throws here before the handler is reached.
                Intrinsics.checkNotNull(it);
                this.handler.handlePhaseResult(it);
                break;

            default:
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNull(error);
                this.handler.handlePhaseError(error);
                break;
        }
        return Unit.INSTANCE;
    }
}
