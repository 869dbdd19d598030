/*
 * Handler tied to a RequestPipeline. As a function, apply turns request params into a completable
 * that first runs a task over the pipeline's source factory and then a callback on the pipeline.
 * As a consumer, accept sets the pipeline's cachedConfig: type 0 builds it from the params, and
 * any other type sets the shared EMPTY value.
 */
package unnamed;

public final class ResultStateHandler implements ez1, nx4 {

    public final int type;
    public final RequestPipeline owner;

    public ResultStateHandler(RequestPipeline requestPipeline, int n) {
        this.type = n;
        this.owner = requestPipeline;
    }

    @Override
    public Object apply(Object parsed) {
        RequestParams params = (RequestParams) parsed;
        RequestPipeline requestPipeline = this.owner;
        SourceFactory sourceFactory = requestPipeline.sourceFactory;
        CallableTask2 callableTask2 = new CallableTask2(9, sourceFactory, params);
        // The callback step runs only after the source-factory completable completes.
        return new CompletableFactory(callableTask2, 2).andThen(new TaggedCallback(26, requestPipeline, params));
    }

    @Override
    public void accept(Object obj0) {
        switch (this.type) {
            case 0: {
                CachedConfig cachedConfig = CachedConfigFactory.fromParams((RequestParams) obj0);
                this.owner.cachedConfig = cachedConfig;
                return;
            }
            default: {
                // The argument is ignored here, and the config is reset to the shared empty value.
                EmptyCompletableCallable emptyCompletableCallable = EmptyCompletableCallable.EMPTY;
                this.owner.cachedConfig = emptyCompletableCallable;
                return;
            }
        }
    }
}
