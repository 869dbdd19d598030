/*
 * Handles Handler messages by flushing pending events to listener holders; the kind given at
 * construction picks one of three holder and event types. Each branch walks the et7's
 * CopyOnWriteArraySet of holders. For every holder that is live (d false) and has pending changes
 * (c true), it takes a snapshot of the accumulated flags, resets the accumulator and delivers the
 * snapshot through the event object in j.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public DispatchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Kind 0 and kind 1 each have their own branch; every other value falls to the default
        // branch, which uses bt7, ys7 and a check for message 0.
        switch (this.kind) {
            case 0:
                et7 listenerSet = (et7) this.target;
                // Iterates over a copy-on-write snapshot, so holders added or removed during
                // delivery do not disturb this pass.
                for (ct7 holder : (CopyOnWriteArraySet<ct7>) listenerSet.b) {
                    zs7 event = (zs7) listenerSet.j;
                    if (!holder.d && holder.c) {
                        // Snapshots the flags before the accumulator is replaced, so changes
                        // recorded after this point go into the new e54 and are not lost.
                        g54 flags = holder.b.c();
                        holder.b = new e54(1);
                        holder.c = false;
                        event.a(holder.a, flags);
                    }
                    // Stops early once another message 1 is queued, leaving the remaining holders
                    // to a later pass.
                    if (((v0d) listenerSet.i).a.hasMessages(1)) {
                        break;
                    }
                }
                // Returns true, so the Handler treats the message as handled.
                return true;
            case 1:
                et7 listenerSet2 = (et7) this.target;
                for (dt7 holder : (CopyOnWriteArraySet<dt7>) listenerSet2.b) {
                    at7 event = (at7) listenerSet2.j;
                    if (!holder.d && holder.c) {
                        h54 flags = holder.b.d();
                        holder.b = new e54(2);
                        holder.c = false;
                        event.f(holder.a, flags);
                    }
                    if (((w0d) listenerSet2.i).a.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            default:
                et7 listenerSet3 = (et7) this.target;
                for (bt7 holder : (CopyOnWriteArraySet<bt7>) listenerSet3.b) {
                    ys7 event = (ys7) listenerSet3.j;
                    if (!holder.d && holder.c) {
                        f54 flags = holder.b.b();
                        holder.b = new e54(0);
                        holder.c = false;
                        event.c(holder.a, flags);
                    }
                    if (((u0d) listenerSet3.i).a.hasMessages(0)) {
                        break;
                    }
                }
                return true;
        }
    }
}
