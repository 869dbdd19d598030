package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadLiveData extends OptionalValue {

    /**
     * Sets the value. If there are active observers, the value will be dispatched to them.
     * <p>
     * This method must be called from the main thread. To set a value from a background
     * thread, use {@link #dispatchValue(Object)}
     *
     * @param value The new value
     */
    @Override
    public void setValue(Object value) {
        OptionalValue.assertMainThread("setValue");
        // Bumped on every call, even when the new value equals the old one.
        version++;
        data = value;
        dispatchingValue(null);
    }

    /**
     * Stores the value as pending and posts a task to the main thread, unless a task is
     * already pending.
     *
     * @param value The new value
     */
    public final void dispatchValue(Object value) {
        boolean novel;
        synchronized (dataLock) {
            // Only the first call while a value is pending posts a task; later calls just
            // overwrite pendingData, so rapid calls share one post.
            novel = pendingData == OptionalValue.NOT_SET;
            pendingData = value;
        }
        if (!novel) {
            return;
        }

        MainThreadExecutor executor = TaskExecutorHolder.getInstance().mainExecutor;
        // The main thread handler is created lazily
        if (executor.mainHandler == null) {
            // Double-checked under the lock so only one handler is ever created.
            // Handler.createAsync posts asynchronous messages, which sync barriers do not hold
            // back.
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(this.postValueRunnable);
    }

    /**
     * Creates an instance with no value assigned to it.
     */
    public MainThreadLiveData() {
    }

    /**
     * Creates an instance with the given initial value.
     *
     * @param value initial value
     */
    public MainThreadLiveData(Object value) {
        super(value);
    }

}
