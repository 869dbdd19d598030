/*
 * Builds two future chains from helpers in com.google.android.gms.internal.ads, with every stage
 * run on DirectExecutor.INSTANCE. fetchBytes starts from byteSource.zzb() and fetchFithRetry from
 * responseParser.zza(). Each chain then goes through a ChainedAsyncFunction, a PipelineTransform
 * and an ErrorMapper, and the retry chain adds three zzheh.e stages, each given a failure class.
 * Helpers are built with this instance, so all its public fields are reachable from them.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzghg;
import com.google.android.gms.internal.ads.zzgpm;
import com.google.android.gms.internal.ads.zzgqg;
import com.google.android.gms.internal.ads.zzgri;
import com.google.android.gms.internal.ads.zzgsw;
import com.google.android.gms.internal.ads.zzhdy;
import com.google.android.gms.internal.ads.zzheh;

import java.util.Objects;

public final class AsyncPipeline {

    public final zzgri requestFactory;
    public final zzgpm responseParser;
    public final zzgqg byteSource;
    public final zzgsw scheduler;
    public final zzghg fallbackCache;
    public final boolean isEnabled;
    public final long deadlineMs;
    public final long delayMs;

    /**
     * Stores every argument as given and checks none of them, so a null requestFactory only shows
     * up when fetchBytes runs.
     */
    public AsyncPipeline(zzgri requestFactory,
      zzgpm responseParser,
      zzgqg byteSource,
      zzgsw scheduler,
      zzghg fallbackCache,
      boolean isEnabled,
      long deadlineMs,
      long delayMs) {
        this.requestFactory = requestFactory;
        this.responseParser = responseParser;
        this.byteSource = byteSource;
        this.scheduler = scheduler;
        this.fallbackCache = fallbackCache;
        this.isEnabled = isEnabled;
        this.deadlineMs = deadlineMs;
        this.delayMs = delayMs;
    }

    /**
     * Chains the byte source's future through the request factory and the result mapping,
     * mapping any failure first.
     */
    public final zzhdy fetchBytes() {
        zzhdy input = zzhdy.s(byteSource.zzb());
        CatchingFuture errors =
          zzheh.e(input, Throwable.class, ErrorMapper.FETCH_ERRORS,
            DirectExecutor.INSTANCE);
        zzgri factory = this.requestFactory;
        // Throws NullPointerException on the calling thread before any stage is attached.
        Objects.requireNonNull(factory);
        // Read inside out: zzheh.i with the factory-based ChainedAsyncFunction (case 10) is
        // attached to the error stage, then zzheh.h with PipelineTransform case 0 is attached
        // last; that outermost future is returned.
        return zzheh.h(zzheh.i(errors,
            new ChainedAsyncFunction(factory, 10),
            DirectExecutor.INSTANCE),
          new PipelineTransform(this, 0),
          DirectExecutor.INSTANCE);
    }

    /**
     * Builds the parse chain with its failure fallbacks and registers it with the scheduler
     * under id 1002.
     *
     * @param attempt passed on to the retry fallback
     * @return the registered future
     */
    public final zzhdy fetchWithRetry(int attempt) {

        zzhdy future =
          zzhdy.s(responseParser.zza());

        // Case 11 is built around this pipeline, not around requestFactory as case 10 in
        // fetchBytes is.
        ChainedAsyncFunction parse = new ChainedAsyncFunction(this, 11);

        // Attached inside out: parse, PipelineTransform case 1, RETRY_ERRORS through zzheh.i, then
        // zzheh.e stages for ResponseFailure, NoResultFailure and RetryFailure in that order. The
        // RetryFailure stage is outermost and is the one stored and returned, and attempt reaches
        // only RetryFetchFunction.
        CatchingFuture retryFailureMapped =
          zzheh.e(
            zzheh.e(
              zzheh.e(
                zzheh.i(
                  zzheh.h(
                    zzheh.i(future, parse, DirectExecutor.INSTANCE),
                    new PipelineTransform(this, 1),
                    DirectExecutor.INSTANCE),
                  ErrorMapper.RETRY_ERRORS,
                  DirectExecutor.INSTANCE),
                ResponseFailure.class,
                ResultMapper3.RESPONSE_FAILURE_MAPPER,
                DirectExecutor.INSTANCE),
              NoResultFailure.class,
              ResultMapper3.NOOP_RESULT_MAPPER,
              DirectExecutor.INSTANCE),
            RetryFailure.class,
            new RetryFetchFunction(this, attempt),
            DirectExecutor.INSTANCE);

        scheduler.e(1002, retryFailureMapped);
        return retryFailureMapped;
    }
}
