/*
 * Sends crash reports through a transport and keeps a rate-limit level driven by a bounded queue
 * that feeds a one-thread executor. The queue holds maxCapacity items, truncated to an int.
 * computeAvailableCapacity moves the level up while that queue is full and down while it is not,
 * one step per refill delay.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedTransport {
    public final long startTime = SystemClock.elapsedRealtime();
    public int currentLevel = 0;
    public long lastUpdateTime = 0;
    public final OtherToolsBinding listener;
    public final double maxCapacity;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue queue;
    public final int queueCapacity;
    public final long refillDelayMs;
    public final double refillRate;
    public final TourViewBinding transport;

    public RateLimitedTransport(TourViewBinding transport, RateLimitConfig rateLimit, OtherToolsBinding listener) {
        double capacity = rateLimit.maxCapacity;
        double rate = rateLimit.refillRate;
        long delaySeconds = rateLimit.refillDelaySeconds;
        this.maxCapacity = capacity;
        this.refillRate = rate;
        this.refillDelayMs = delaySeconds * 1000;
        this.transport = transport;
        this.listener = listener;
        int capacityInt = (int) capacity;
        this.queueCapacity = capacityInt;
        this.queue = new ArrayBlockingQueue(capacityInt);
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, this.queue);
        this.currentLevel = 0;
        this.lastUpdateTime = 0;
    }

    public final int computeAvailableCapacity() {
        // The first call only stamps the clock, so zero steps have elapsed then.
        if (this.lastUpdateTime == 0) {
            this.lastUpdateTime = System.currentTimeMillis();
        }
        // Counts whole refill periods since the last change: with a 60 s delay and 150000 ms
        // elapsed, steps is 2. A level of 5 then becomes 7 if the queue is full and 3 if not,
        // capped at 100 and floored at 0.
        int elapsedSteps = (int) ((System.currentTimeMillis() - this.lastUpdateTime) / this.refillDelayMs);
        int level;
        if (this.queue.size() == this.queueCapacity) {
            level = Math.min(100, this.currentLevel + elapsedSteps);
        } else {
            level = Math.max(0, this.currentLevel - elapsedSteps);
        }
        // The timestamp moves only when the level changes, so partial periods keep adding up
        // across calls.
        if (this.currentLevel != level) {
            this.currentLevel = level;
            this.lastUpdateTime = System.currentTimeMillis();
        }
        return level;
    }

    public final void sendReport(final CrashReport report, final TaskCompletionSource source) {
        String str = "Sending report through Google DataTransport: " + report.getReportId();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // True only for reports sent within 2000 ms of this object's creation. The flag goes to
        // SendCallback with the source and report, and the event is sent with HIGHEST priority.
        boolean shouldTransform = SystemClock.elapsedRealtime() - this.startTime < 2000;
        EventData event = report.getEvent();
        fda highestPriority = fda.HIGHEST;
        DataEvent data = new DataEvent(event, highestPriority, null);
        SendCallback sendCallback = new SendCallback(shouldTransform, this, source, report);
        this.transport.send(data, sendCallback);
    }
}
