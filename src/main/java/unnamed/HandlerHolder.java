/*
 * A plain holder that pairs an Android Handler with a JobHandler and carries a mutable paused
 * flag.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final JobHandler jobHandler;
    public boolean paused;

    public HandlerHolder(Handler handler, JobHandler jobHandler) {
        this.handler = handler;
        this.jobHandler = jobHandler;
    }
}
