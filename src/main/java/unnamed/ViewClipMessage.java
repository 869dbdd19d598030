/*
 * Builds a message lazily from the holder's current value at each invoke: index 0 prefixes a
 * clipping check text, any other index returns the value cast to String, throwing
 * ClassCastException if it is not one.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ViewClipMessage extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ValueHolder6 holder;

    public ViewClipMessage(ValueHolder6 valueHolder, int index) {
        super(0);
        this.index = index;
        this.holder = valueHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return "Check failed: view is completely clipped - " + this.holder.value;
            default:
                return (String) this.holder.value;
        }
    }
}
