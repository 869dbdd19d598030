/*
 * Groups a config value, an Executor and a listener. The listener is held only through a
 * WeakReference, so this holder does not keep it alive and listenerRef.get() can return null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzes;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ListenerHolder2 {
    public final zzes config;
    public final WeakReference listenerRef;
    public final Executor executor;

    public ListenerHolder2(zzes zzesVar, HeldListener listener, Executor executor) {
        this.config = zzesVar;
        this.listenerRef = new WeakReference(listener);
        this.executor = executor;
    }
}
