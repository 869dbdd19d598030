package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable extends gac {
    public final long timeoutMillis;
    public final xlb source;

    public TimeoutObservable(long j, xlb scheduler) {
        this.timeoutMillis = j;
        this.source = scheduler;
    }

    @Override
    public final void k(zac singleObserver) {
        tbc task = new tbc(singleObserver);
        // The observer receives the task before the delayed call is scheduled.
        singleObserver.a(task);
        // The delay is timeoutMillis, always taken in milliseconds.
        z43.c(task, this.source.c(task, this.timeoutMillis, TimeUnit.MILLISECONDS));
    }
}
