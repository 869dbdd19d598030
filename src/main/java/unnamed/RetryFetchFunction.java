/*
 * Failure mapper for a fetch attempt. When the pipeline is enabled and the attempt count is below
 * its limit, it schedules a retry task with exponential delay. Every call returns the HTTP
 * runtime-exception failure result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzghg;
import com.google.android.gms.internal.ads.zzgvq;

public final class RetryFetchFunction implements zzgvq {
    public final AsyncPipeline config;
    public final int retryCount;

    public RetryFetchFunction(AsyncPipeline asyncPipeline, int i) {
        this.config = asyncPipeline;
        this.retryCount = i;
    }

    @Override
    public final Object apply(Object obj) {
        FetchError fetchError = (FetchError) obj;
        AsyncPipeline asyncPipeline = this.config;
        // The count is compared against deadlineMs, so that field works as the retry limit here.
        if (asyncPipeline.isEnabled) {
            int i = this.retryCount;
            if (i < asyncPipeline.deadlineMs) {
                zzghg scheduler = asyncPipeline.fallbackCache;
                PipelineTask retryTask = new PipelineTask(asyncPipeline, i, 11);
                // The delay doubles with each attempt: with delayMs 1000, attempt 0 waits 1000 ms
                // and attempt 3 waits 8000 ms.
                scheduler.a(asyncPipeline.delayMs * ((long) Math.pow(2.0d, (double) i)), retryTask);
            }
        }
        return ProgramUpdateResult.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
