/*
 * A Service base class that exposes a Lifecycle. Each Service callback posts the matching
 * lifecycle event to a shared dispatcher. ON_CREATE is posted on create, ON_START on start or
 * bind, and ON_STOP then ON_DESTROY on destroy, each before the super call.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class LifecycleService extends Service implements LifecycleOwner {

    public final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

    @Override
    public final Lifecycle getLifecycle() {
        return (LifecycleRegistry) this.dispatcher.registry;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, but binding still counts as a start for
        // observers.
        this.dispatcher.postDispatchRunnable(LifecycleEvent.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        this.dispatcher.postDispatchRunnable(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Posting ON_STOP first lets observers step down through the stopped state before they are
        // destroyed.
        this.dispatcher.postDispatchRunnable(LifecycleEvent.ON_STOP);
        this.dispatcher.postDispatchRunnable(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        this.dispatcher.postDispatchRunnable(LifecycleEvent.ON_START);
        super.onStart(intent, startId);
    }
}
