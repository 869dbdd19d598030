/*
 * Wraps Handler.createAsync, so the Handler's messages are asynchronous and skip synchronization
 * barriers on the given Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class AsyncHandlers {

    public static Handler createAsyncHandler(Looper looper) {

        return Handler.createAsync(looper);

    }

}
