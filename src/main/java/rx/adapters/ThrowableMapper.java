/*
 * A Function1 that casts its argument to Throwable and returns ObservableExtensions.mapThrowable's
 * result.
 */
package rx.adapters;

import kotlin.jvm.functions.Function1;


public final class ThrowableMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ObservableExtensions.mapThrowable((Throwable) obj);
    }
}
