/*
 * A mutable pair of a Handler and any payload; both start as null.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder2 {
    public Handler handler;
    public Object payload;
}
