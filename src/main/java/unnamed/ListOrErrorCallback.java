/*
 * Function1 adapter chosen by kind. Kind 0 takes a non-null List and hands it to consumer. Any
 * other kind takes a Throwable and hands consumer an empty list, so a failure looks like no items.
 * Both return Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ListOrErrorCallback implements Function1 {
    public final PictureInPictureListener consumer;
    public final int kind;

    public ListOrErrorCallback(PictureInPictureListener consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                {
                    List list = (List) object;
                    // A null list throws here, before consumer is called.
                    Intrinsics.checkNotNull(list);
                    consumer.accept(list);
                    break;
                }
            default:
                {
                    Throwable technicalError = (Throwable)object;
                    List empty = CollectionsKt.emptyList();
                    consumer.accept(empty);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
