/*
 * An Executor that posts each Runnable to a Handler, with behaviour chosen by type. Type 0
 * requires a non-null handler and command and rejects work the handler refuses. Every other type
 * posts and ignores the result of post.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzatr;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final int type;

    public HandlerExecutor(Handler handler) {
        this.type = 0;
        if (handler == null) {
            // throw null raises NullPointerException, so a type-0 executor never holds a null
            // handler.
            throw null;
        }
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        switch(this.type) {
            case 0:
                if (command == null) {
                    throw null;
                } else {
                    // Handler.post returns false when the handler's looper is exiting; type 0
                    // turns that into a RejectedExecutionException naming the handler.
                    if (!this.handler.post(command)) {
                        Handler target = this.handler;
                        StringBuilder message = new StringBuilder();
                        message.append(target);
                        message.append(" is shutting down");
                        throw new RejectedExecutionException(message.toString());
                    }
                    return;
                }
            // Types 1, 2 and any other value all post the command and drop the boolean from post.
            case 1:
                this.handler.post(command);
                return;
            case 2:
                this.handler.post(command);
                return;
            default:
                this.handler.post(command);
        }
    }

    public HandlerExecutor(int type, Handler handler) {
        this.type = type;
        this.handler = handler;
    }

    /**
     * Sets type 2; the first argument is not stored.
     */
    public HandlerExecutor(zzatr zzatr, Handler handler) {
        this.type = 2;
        this.handler = handler;
    }
}
