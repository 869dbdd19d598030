package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ContextLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final CoroutineSource source;

    public ContextLambda(CoroutineSource coroutineSource, int i2) {
        super(0);
        this.kind = i2;
        this.source = coroutineSource;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the shared dispatcher and only null-checks source. Other kinds build a
        // new scope on every call.
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to ContextLambdaCases.
            default:
                return AppHelpers.newScope(ApiRequest2.plus(c17.a(), this.source.getContext()));
        }
    }
}
