package app.vocab.sync;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Wraps RealtimeWordLoader.appendAds over the given list so the call can run as a Callable.
 */
public final class ListCallable2 implements Callable {
    public final List list;

    public ListCallable2(List list) {
        this.list = list;
    }

    @Override
    public final Object call() throws Exception {
        return RealtimeWordLoader.appendAds(this.list);
    }
}
