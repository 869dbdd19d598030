package unnamed

// Collects one of the flows; the last collector to finish closes the target
private suspend fun <T> mergeFlows(flows: Array<i84<T>>, i: Int, remaining: java.util.concurrent.atomic.AtomicInteger, actor: StoreActor<T>) {
        try {
            flows[i].collect { value ->
                actor.send(value)
            }
        } finally {
            // Counts down in finally, so a failed or cancelled collector still counts.
            if (remaining.decrementAndGet() == 0) {
                actor.close()
            }
        }
    }
