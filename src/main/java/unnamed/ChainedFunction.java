/*
 * Async transform whose behaviour is chosen by kind. Kind 0 compares the results of two futures:
 * if they are equal it returns the input as an immediate future, otherwise it chains a
 * MeasurementFunction step onto the right future, passing owner.d to transformAsync. Any other
 * kind hands a zzwy and an Executor to owner.c.a and returns that future.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zztp;
import com.google.android.gms.internal.measurement.zzui;
import com.google.android.gms.internal.measurement.zzvy;
import com.google.android.gms.internal.measurement.zzws;
import com.google.android.gms.internal.measurement.zzwy;
import com.google.android.gms.internal.measurement.zzxa;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ChainedFunction implements AsyncTransform {

    public final int kind;

    public final Object owner;

    public final Object left;

    public final Object right;

    @Override
    public final ListenableFuture apply(final Object input) {
        switch (this.kind) {

        case 0: {

        final zzui owner = (zzui) this.owner;

        final PendingFuture left = (PendingFuture) this.left;

        final PendingFuture right = (PendingFuture) this.right;

        final ListenableFuture value;
        // Equal results skip the extra step and pass the input through unchanged.
        if (FutureUtils.resultOf(left).equals(FutureUtils.resultOf(right))) {
            value = FutureUtils.immediate(input);
        } else {
            final MeasurementFunction callback = new MeasurementFunction(1, owner, right);
            final int marker = zzxa.a;
            final zzws source = zzvy.a();
            // The callback is wrapped in a zzwy together with the current zzvy.a() value before
            // being chained.
            value = FutureUtils.transformAsync(right, new zzwy(source, callback), owner.d);
            synchronized(owner.h) {
            }
        }
        return value;

            }

        default: {

        final zztp owner = (zztp) this.owner;

        final zzwy left = (zzwy) this.left;

        final Executor right = (Executor) this.right;

        // The future returned here comes straight from owner.c.a.
        return owner.c.a(left, right);

            }

        }
    }

	/**
	 * The casts in apply depend on kind: kind 0 needs a zzui owner and two PendingFutures, and any
	 * other kind needs a zztp owner, a zzwy and an Executor.
	 */
	public ChainedFunction(int kind, Object owner, Object left, Object right) {

		this.kind = kind;

		this.owner = owner;

		this.left = left;

		this.right = right;

	}


}
