// Stands in for the Beacon SDK core's per-session statistics holder, which the tree does not hold (see README): the
// fields SessionCoordinator resets on each new session, kept against the monotonic clock it is built with; and the
// types of the signals, ledger and core-task parts it is built with (SessionCoordinator calls no member of them).
package unnamed

class SessionStats(val clock: () -> Long) {
    var resetCount = 0
    var count = 0
    var items: List<Any?> = emptyList()
    var primaryIndex: Map<Any?, Any?> = emptyMap()
    var secondaryIndex: Map<Any?, Any?> = emptyMap()
    var tertiaryIndex: Map<Any?, Any?> = emptyMap()
}

/** The device and app signals the client hands SessionCoordinator. */
class SessionSignals

/** The served-placement ledger (SqliteEventStore is one). */
interface LedgerStore

/** The client's core tasks handed to SessionCoordinator. */
class CoreTasks
