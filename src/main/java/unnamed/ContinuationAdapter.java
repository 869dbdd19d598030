package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationAdapter implements Function1 {
    public final int branch;
    public final ResumeSpeakSessionViewModel owner;

    public ContinuationAdapter(ResumeSpeakSessionViewModel owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        ResumeSpeakSessionViewModel owner = this.owner;
        // Branch 0 marks loading when a signal arrives, and any other branch handles a Throwable.
        switch (this.branch) {
            // Kinds 0: no caller builds them; nothing in the build or the group constructs ContinuationAdapter, under this name or another; moved to ContinuationAdapterCases.
            default:
                Throwable error = (Throwable) value;
                // A NoAccessException posts its own event and skips the generic error handler.
                if (error instanceof NoAccessException) {
                    owner.getNoAccessEvent().postValue(Unit.INSTANCE);
                } else {
                    Intrinsics.checkNotNull(error);
                    owner.handleError(error);
                }

                return Unit.INSTANCE;
        }
    }
}
