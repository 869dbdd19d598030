/*
 * Adapts a result into a call on a SelveBexObserver and always returns Unit. Kind 0 casts the
 * value to a List and forwards it; any other kind ignores the value.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListResultForwarder implements Function1 {

    public final int kind;
    public final SelveBexObserver callback;

    public ListResultForwarder(SelveBexObserver callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                List list = (List) value;
                // A null value makes Intrinsics.checkNotNull throw, so the observer is never given
                // null.
                Intrinsics.checkNotNull(list);
                callback.invoke(list);
                break;
            }
            default: {
                // On failure the observer receives an empty list.
                callback.invoke(CollectionsKt.emptyList());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
