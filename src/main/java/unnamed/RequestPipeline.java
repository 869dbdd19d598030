/*
 * Builds timestamped request messages and a flow for loading a RequestConfig. createFlow wraps a
 * parsed load from sourceFactory in a ParallelSourcesAction that carries ResultStateHandler code
 * 0. It then joins that action with the cached config source through a TypedActionDispatcher
 * inside an outer action that carries handler code 1.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class RequestPipeline {

    public static final RequestConfig DEFAULT_INSTANCE = RequestConfig.getDefaultInstance();
    public final ApplicationWithName sourceFactory;
    public final Clock clock;
    public ForwardableSource cachedConfig;

    public RequestPipeline(ApplicationWithName sourceFactory, Clock clock) {
        // Starts as the EMPTY source; createFlow uses whatever source is stored here at the moment
        // it is called.
        this.cachedConfig = EmptyCompletableCallable.EMPTY;
        this.sourceFactory = sourceFactory;
        this.clock = clock;
    }

    public final RequestMessage buildWithCurrentTime() {
        RequestMessageBuilder builder = RequestMessage.newBuilder();
        builder.setValue(0L);
        // getClass() only null-checks clock; the timestamp comes directly from
        // System.currentTimeMillis.
        clock.getClass();
        builder.setTimestampMs(System.currentTimeMillis());
        return (RequestMessage) builder.build();
    }

    public final ParallelSourcesAction createFlow() {
        // Read once, so a later change to cachedConfig does not affect a flow that was already
        // built.
        ForwardableSource configSource = cachedConfig;
        Parser parser = RequestConfig.parser();
        CallableSingle2 main = new CallableSingle2(
                new MultiTaskCallable(4, sourceFactory, parser));
        ParallelSourcesAction step1 = new ParallelSourcesAction(
                main,
                AdapterRegistry.fourthAdapter,
                new ResultStateHandler(this, 0),
                AdapterRegistry.fourthAdapter);

        ParallelSourcesAction fallback = new ParallelSourcesAction(
                new TypedActionDispatcher(configSource, step1, 2),
                AdapterRegistry.fourthAdapter,
                AdapterRegistry.fourthAdapter,
                new ResultStateHandler(this, 1));

        return fallback;
    }
}
