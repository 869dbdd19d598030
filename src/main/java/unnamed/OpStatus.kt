package unnamed

/**
 * Statuses of a sync_pending_op row that SyncFlow writes by name: SENT is the table's 'inflight' (the start-up
 * reset puts 'inflight' rows back to 'pending'), PENDING is 'pending'. "confirmed" and "failed" are written as literals.
 */
object OpStatus {
    const val SENT = "inflight"
    const val PENDING = "pending"
}
