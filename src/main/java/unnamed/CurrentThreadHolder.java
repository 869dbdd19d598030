/*
 * Gives each thread its own EventLoop: the first call on a thread creates a ThreadEventLoop bound
 * to that thread and stores it, and later calls on the same thread return that same instance.
 */
package unnamed;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal perThread = new ThreadLocal();

    public static EventLoop current() {
        ThreadLocal threadLocal = perThread;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        ThreadEventLoop threadEventLoop = new ThreadEventLoop(Thread.currentThread());
        threadLocal.set(threadEventLoop);
        return threadEventLoop;
    }
}
