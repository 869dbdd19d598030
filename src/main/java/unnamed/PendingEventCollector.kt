/*
 * Emits payloads from the source task's state into a sink: a lone PendingNode's payload, or each
 * PendingNode met while walking the list headed by the ActiveJobHolder's job.
 */
package unnamed

class PendingEventCollector(private val source: CancellableTask) {

    suspend fun collect(collector: ElementSink) {
        val state = CancellableTask.STATE_UPDATER.get(source)
        if (state is PendingNode) {
            collector.emit(state.payload)
            return
        }
        if (state !is ActiveJobHolder) {
            return
        }

        val head = state.getJob() ?: return
        var node = LockFreeLinkedListNode.a.get(head) as LockFreeLinkedListNode
        while (true) {
            // The walk stops on returning to the head, so the head itself is never emitted.
            if (node == head) break
            if (node is PendingNode) {
                collector.emit(node.payload)
            }
            node = node.f()
        }
    }
}
