/*
 * Base for nodes stored in a CancellableTask's state, whose dispose detaches the node without
 * locks. If the task's state is this node, it is CAS-reset to TaskStates.EMPTY_ACTIVE. If the
 * state holds a list, the node's successor link is swapped for a RemovedRef. Otherwise nothing
 * changes. job is lateinit and must be set before dispose, parent or toString run.
 */
package unnamed

internal abstract class JobChildNode : LockFreeLinkedListNode(), Disposable3, ActiveJobHolder {
    lateinit var job: CancellableTask

    /**
     * Always null, so a node never counts as a holder with a list.
     */
    final override val list: TaskNodeList? get() = null

    open val parent: TaskHandle get() = job

    final override val isActive: Boolean get() = true
    abstract fun shouldNotifyParent(): Boolean
    abstract fun onChildCancelled(cause: Throwable)

    final override fun dispose() {
        val task = job
        while (true) {
            val stateUpdater = CancellableTask.stateUpdater
            val state = stateUpdater.get(task)
            if (state !is JobChildNode) {
                if (state is ActiveJobHolder && state.list != null) {
                    // Unlink this node from the job's node list
                    while (true) {
                        val nextUpdater = LockFreeLinkedListNode.a
                        val next = nextUpdater.get(this)
                        // A RemovedRef successor means a removal already happened, so return.
                        if (next is RemovedRef) {
                            return
                        }
                        // A self-linked node counts as unlinked and is left alone.
                        if (next === this) {
                            return
                        }
                        val nextNode = next as LockFreeLinkedListNode
                        val removedRefUpdater = LockFreeLinkedListNode.c
                        // Reuses the RemovedRef cached on the successor, or stores a new one.
                        var removed = removedRefUpdater.get(nextNode) as RemovedRef?
                        if (removed == null) {
                            removed = RemovedRef(nextNode)
                            removedRefUpdater.set(nextNode, removed)
                        }
                        // Retries while the successor is unchanged; otherwise the loop re-reads
                        // it.
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.d()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another node is the state, so leave without change.
            if (state !== this) {
                break
            }
            // The job's only node is this one: reset the job to the empty active state
            do {
                // Retries while the state is still this node; if it changed, the outer loop
                // re-checks.
                if (stateUpdater.compareAndSet(task, state, TaskStates.EMPTY_ACTIVE)) {
                    return
                }
            } while (stateUpdater.get(task) === state)
        }
    }

    final override fun toString(): String =
        "${this::class.java.simpleName}@${DebugStrings.hexAddress(this)}[job@${DebugStrings.hexAddress(job)}]"
}
