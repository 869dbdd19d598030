/*
 * Exposes one shared Handler, created lazily from the provider's initializer on the first
 * getHandler call and reused after that.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.Handler;

public abstract class MainThreadHandler {
    public static final Lazy HANDLER = LazyKt.lazy(ConstantProvider.Companion.getMAIN_HANDLER());

    public static Handler getHandler() {
        return (Handler) HANDLER.getValue();
    }
}
