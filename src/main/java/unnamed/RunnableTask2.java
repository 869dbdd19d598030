package unnamed;

/** A run() callback, as the classes implementing it (and FusedOnTerminateObserver, which runs one) use it. */
public interface RunnableTask2 {
    void run() throws Throwable;
}
