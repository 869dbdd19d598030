/*
 * Wires up, in its constructor, a reactive pipeline: the primary repository, clock updates and
 * secondary repository are merged, passed through a StreamOperator, mapped by a DependencyMapper
 * on the background scheduler, and handed to a Consumer3 on the foreground scheduler. The task
 * provider is also started with a success listener attached. Building the object subscribes at
 * once; no later call is needed.
 */
package unnamed;

public final class PrefetchController {
    public final PrefetchCallback callback;
    public final WorkerPool listener;
    public DispatchTask4 pendingTask;

    public PrefetchController(AppDependencies deps, TaskProvider provider, PrefetchCallback callback, WorkerPool listener) {
        try {
            this.callback = callback;
            this.listener = listener;
            ((DefaultTaskProvider) provider).start().addOnSuccessListener(new MultiPurposeListener(26));
            LatestValueEmitter primary = deps.primaryRepository;
            UpdateStream clockUpdates = deps.clock.updates;
            LatestValueEmitter secondary = deps.secondaryRepository;
            int bufferSize = StreamSource.bufferSize;
            // Each source is checked for null before the merge, failing with its own message.
            Analytics4.checkNotNull(primary, "source1 is null");
            Analytics4.checkNotNull(clockUpdates, "source2 is null");
            Analytics4.checkNotNull(secondary, "source3 is null");
            StreamPublisher[] sources = { primary, clockUpdates, secondary };
            StreamSource merged = new ArraySource(sources, 1).merge(CommonFunctions.identity, 3, StreamSource.bufferSize);
            StreamOperator operator = new StreamOperator(16);
            StreamSource transformed = new TransformedSource(merged, operator);
            ExecutionGateway gateway = deps.gateway;
            ScheduledSource scheduled = transformed.observeOn(gateway.background);
            DependencyMapper mapper = new DependencyMapper(deps);
            Analytics4.checkPositive(2, "prefetch");
            StreamSource mapped;
            // A scalar source is read now: a null value gives the empty source, any other one the
            // mapper applied to that single value.
            if ((Object) scheduled instanceof ScalarSupplier) {
                Object value = ((ScalarSupplier) (Object) scheduled).call();
                mapped = value == null ? EmptySource.instance : new ScalarMappedSource(value, mapper);
            } else {
                mapped = new MappedSource(scheduled, mapper);
            }
            StreamSource observed = mapped.observeOn(gateway.foreground);
            Consumer3 consumer = new Consumer3(this, 23);
            observed.subscribe(new ConsumerSubscriber(consumer));
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves the constructor unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
