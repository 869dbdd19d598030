package rx.adapters;

import functions.l_2;

/**
 * Routes to ObservableExtensions.transformThrowable; anything that is not a Throwable fails the
 * cast.
 */
public final class ThrowableTransformer implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return ObservableExtensions.transformThrowable((Throwable) obj);
    }
}
