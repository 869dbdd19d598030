package unnamed

class TransformedFlow(
    val source: SharedStream,
    val transform: SuspendLambda2
) : SharedStream {
    // Collecting the shared source never completes normally.
    override suspend fun collect(collector: StreamCollector): Nothing {
        // The downstream collector is wrapped with transform before collecting the shared source.
        source.collect(GuardedFlowCollector(collector, transform))
    }
}
