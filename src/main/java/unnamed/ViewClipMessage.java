package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ViewClipMessage extends Lambda implements NoArgSupplier {
    public final int index;
    public final ValueHolder6 holder;

    public ViewClipMessage(ValueHolder6 valueHolder, int i) {
        super(0);
        this.index = i;
        this.holder = valueHolder;
    }

    @Override // unnamed.NoArgSupplier
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return "Check failed: view is completely clipped - " + this.holder.value;
            default:
                // Throws ClassCastException if the held value is not a String.
                return (String) this.holder.value;
        }
    }
}
