package rx.adapters;

import functions.l_2;

/**
 * Routes to ObservableExtensions.mapThrowable; any argument that is not a Throwable fails the
 * cast.
 */
public final class ThrowableMapper implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return ObservableExtensions.mapThrowable((Throwable) obj);
    }
}
