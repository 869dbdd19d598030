/*
 * Runs one of two actions against the same owner and operation, chosen by kind. Kind 0 passes the
 * operation to owner.a; any other value removes it from both owner.b and owner.c.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class OperationRunnable implements Runnable {
    public final int kind;
    public final androidx.fragment.app.h owner;
    public final androidx.fragment.app.f0 operation;

    public OperationRunnable(final androidx.fragment.app.h owner, final androidx.fragment.app.f0 operation, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.operation = operation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final androidx.fragment.app.h owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final androidx.fragment.app.f0 operation = this.operation;
                Intrinsics.checkNotNullParameter(operation, "$operation");
                owner.a(operation);
                return;
            }
            default: {
                final androidx.fragment.app.h owner = this.owner;
                final ArrayList pending = owner.b;
                final androidx.fragment.app.f0 operation = this.operation;
                // List.remove leaves a list unchanged when the operation is absent, so repeated
                // runs change nothing further.
                pending.remove(operation);
                owner.c.remove(operation);
                return;
            }
        }
    }
}
