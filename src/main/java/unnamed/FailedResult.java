/*
 * Wraps one Throwable as a failure value; loading the class builds one instance and discards it.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzo;

public final class FailedResult {
    static {
        new FailedResult(new z1("Failure occurred while trying to finish a future.", 3));
    }

    public final Throwable failure;

    public FailedResult(Throwable failure) {
        boolean ignored = zzo.d;
        this.failure = failure;
    }
}
