/*
 * Runnable that defers one of two logging calls, chosen by kind, with every argument captured at
 * construction. Kind 0 passes a metric type, the timestamp, a holder and a string to
 * AnalyticsClient.b; kind 1 passes the app event logger, an AtomicBoolean, an init callback and
 * the timestamp to TTAppEventLogger.b. Each constructor sets its own kind, so the casts in run
 * match the stored objects.
 */
package unnamed;

import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.TTAppEventLogger;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredLogTask implements Runnable {

    public final int kind;

    public final Object subject;

    public final Object holder;

    public final Object extra;

    /**
     * Passed in by the creator and forwarded unchanged; run adds no time of its own.
     */
    public final long timestamp;


    @Override
    public final void run() {
        switch (kind) {

        case 0: {

        final Sdk.SDKMetric.SDKMetricType subject = (Sdk.SDKMetric.SDKMetricType) this.subject;

        final com.vungle.ads.internal.util.t holder = (com.vungle.ads.internal.util.t) this.holder;

        final String extra = (String) this.extra;

        // Kind 0 passes the timestamp second, while kind 1 passes it last.
        AnalyticsClient.b(subject, timestamp, holder, extra);
        break;
}

        default: {

        final TTAppEventLogger subject = (TTAppEventLogger) this.subject;

        final AtomicBoolean holder = (AtomicBoolean) this.holder;

        final TikTokBusinessSdk.TTInitCallback extra = (TikTokBusinessSdk.TTInitCallback) this.extra;

        TTAppEventLogger.b(subject, holder, extra, timestamp);

        break;
}

}
    }

    public DeferredLogTask(final Sdk.SDKMetric.SDKMetricType subject, final long timestamp, final com.vungle.ads.internal.util.t holder, final String extra) {
        this.kind = 0;
        this.subject = subject;
        this.timestamp = timestamp;
        this.holder = holder;
        this.extra = extra;
    }

    public DeferredLogTask(final TTAppEventLogger subject, final AtomicBoolean holder, final TikTokBusinessSdk.TTInitCallback extra, final long timestamp) {
        this.kind = 1;
        this.subject = subject;
        this.holder = holder;
        this.extra = extra;
        this.timestamp = timestamp;
    }

}
