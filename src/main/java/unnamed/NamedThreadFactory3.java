package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final String name;

    public NamedThreadFactory3(String name) {
        this.name = name;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        Thread result = new Thread(r, this.name);
        // Every thread from this factory also shares one name.
        result.setPriority(Thread.MAX_PRIORITY);
        return result;
    }
}
