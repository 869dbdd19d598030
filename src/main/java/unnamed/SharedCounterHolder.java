/*
 * Holds one immutable long, and SHARED_COUNTER is a single NativeSharedCounter shared by every
 * instance.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHolder {
    public static final NativeSharedCounter SHARED_COUNTER = new NativeSharedCounter();
    public final long value;

    public SharedCounterHolder(long value) {
        this.value = value;
    }
}
