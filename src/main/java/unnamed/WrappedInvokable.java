package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class WrappedInvokable extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public WrappedInvokable(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    public WrappedInvokable(kotlin.jvm.functions.Function0 supplier) {
        super(0);
        this.kind = 2;
        // The supplier must also be a Lambda, or this cast throws.
        this.target = (Lambda) supplier;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to WrappedInvokableCases.
            default:
                // Any throwable from the supplier is reported, and failures while reporting are
                // ignored, so this kind always returns Unit.
                try {
                    ((kotlin.jvm.functions.Function0) this.target).invoke();
                } catch (Throwable error) {
                    try {
                        ChannelHelper.reportThrowable(error);
                    } catch (Throwable ignored) {}
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
