/*
 * Tracks one broadcast receiver with its intent filter, plus two mutable flags, dead and
 * registered, that stay false until set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public boolean dead;
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean registered;

    public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
        this.filter = filter;
        this.receiver = receiver;
    }

    /**
     * Prints Receiver{receiver filter=filter}, adding DEAD before the closing brace when dead is
     * set; registered is never printed.
     */
    public final String toString() {
        StringBuilder br = StringUtils.withCapacity(128, "Receiver{");
        br.append(this.receiver);
        br.append(" filter=");
        br.append(this.filter);
        if (this.dead) {
            br.append(" DEAD");
        }
        br.append("}");
        return br.toString();
    }
}
