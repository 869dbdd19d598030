// Stands in for the Beacon SDK core's event model and builder, which the tree does not hold (see README). No event
// format is invented: the builder builds nothing and says so, so BeaconSender logs the drop and queues nothing.
package unnamed

/** An event the app records through the Beacon client. */
class BeaconEvent

/** One built event, as EventEnqueuer queues it. */
class BuiltEvent(val eventId: String, val payload: String, val body: String, val isDismissible: Boolean)

/** What one build gave: the events to queue and the builder's warnings. */
class BuiltEvents(val events: List<BuiltEvent>, val warnings: List<String>)

class EventBuilder(val clock: () -> Long) {
    fun build(event: BeaconEvent, source: Any?): BuiltEvents = BuiltEvents(emptyList(), listOf("no event builder: dropped"))
}
