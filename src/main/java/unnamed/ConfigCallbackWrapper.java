package unnamed;

import com.mbridge.msdk.config.manager.b;
import com.mbridge.msdk.config.manager.callback.a;

import java.util.Map;

/**
 * Wraps an {@link a} and passes each result on together with a stored time value.
 */
public final class ConfigCallbackWrapper implements a {
    public final a callback;
    public final long loadTime;


    public ConfigCallbackWrapper(long loadTime, a callback) {
        this.callback = callback;
        this.loadTime = loadTime;
    }

    @Override
    public final void a(Map config) {
        // Each config is forwarded with the loadTime fixed at construction, not with the time of
        // this call.
        b.b(callback, loadTime, config);
    }
}
