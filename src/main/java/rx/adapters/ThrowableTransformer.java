/*
 * A Function1 that casts its argument to Throwable and returns
 * ObservableExtensions.transformThrowable's result.
 */
package rx.adapters;

import kotlin.jvm.functions.Function1;


public final class ThrowableTransformer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ObservableExtensions.transformThrowable((Throwable) obj);
    }
}
