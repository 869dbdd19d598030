/*
 * Returns the current item of the first MediaQueue in the list. Every kind returns the same thing.
 */
package unnamed;

import java.util.List;

public final class MediaQueueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final List items;

    public MediaQueueSupplier(final List items, final int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {

        List list = this.items;
        switch (kind) {
            case 0:
                // Throws if the list is empty. The first element must be a MediaQueue, or the cast
                // fails.
                return ((MediaQueue) list.get(0)).getCurrentItem();
            default: {
                return ((MediaQueue) list.get(0)).getCurrentItem();
            }

        }

    }
}
