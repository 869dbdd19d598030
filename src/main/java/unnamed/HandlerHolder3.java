/*
 * Plain mutable holder for a Handler and a lock object, both null until assigned.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder3 {
    public Handler handler;
    public Object lock;

    public HandlerHolder3() {
    }
}
