package unnamed

/** The first op of a push that the server refused, with the server's reason; the other ops' statuses are already written. */
class SyncPushFailureException(val op: PendingOp, val reason: String?) : RuntimeException("sync push failed: ${op.opId} ($reason)")
