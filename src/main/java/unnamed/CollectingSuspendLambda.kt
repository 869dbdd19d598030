package unnamed

/**
 * Runs the source's processing step directly.
 */
private suspend fun collectStep0(source: DataStoreSource) {
    source.process()
}

private suspend fun collectStep1(source: DataStoreSource) {
    val initTask = source.initTask
    // Suspends until the init task completes, so updates are collected only afterwards.
    initTask.completion.await()
    val flow = FlowBuilders.buffered(source.updateChannel().updates(), -1)
    val collector = TurnFlowCollector(source, 0)
    flow.collect(collector)
}

private suspend fun collectStep2(source: DataStoreSource): Any {
    val stateHolder = source.stateHolder
    // An existing RetryFailure state is returned as-is, without running initialization again.
    if (stateHolder.current() is RetryFailure) {
        return stateHolder.current()
    }
    try {
        source.ensureInitialized()
    } catch (e: Throwable) {
        // Any initialization error is returned as a ReadFailure instead of being thrown.
        return ReadFailure(-1, e)
    }
    return source.readState(false)
}
