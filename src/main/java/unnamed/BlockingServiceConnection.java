/*
 * Lets a thread wait for a bound service's IBinder. The connect callback stores the binder and
 * releases a one-shot latch, a null binding releases the latch without a binder, and awaitBinder
 * blocks on that latch.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingServiceConnection implements ServiceConnection {
    public final CountDownLatch bindLatch = new CountDownLatch(1);
    public IBinder binder;

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
        this.binder = serviceBinder;
        this.bindLatch.countDown();
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override // android.content.ServiceConnection
    public void onNullBinding(ComponentName name) {
        this.bindLatch.countDown();
    }

    public IBinder awaitBinder() throws InterruptedException {
        TimeUnit unit = TimeUnit.SECONDS;
        // Waits at most five seconds and ignores whether the wait timed out. On timeout, or after
        // onNullBinding, it returns whatever binder was last stored, which is null if none ever
        // was.
        this.bindLatch.await(5L, unit);
        return this.binder;
    }
}
