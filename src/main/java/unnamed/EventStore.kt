package unnamed

/**
 * The beacon's queue of events waiting to be sent, kept on disk: written from what the flusher
 * (BeaconSender) and the batch sender (EventBatchSender) ask of it.
 */
interface EventStore {
    /** The wall-clock time until which sending backs off, as last stored (0 when none). */
    fun readNextBackoffMs(): Long

    fun writeNextBackoffMs(untilMs: Long)

    fun countPending(): Int

    /** Takes the next batch of events to send; they stay out of later batches until released. */
    fun gatherViewableEvents(): List<EventNotice>

    /** Puts a batch that could not be sent back in the queue. */
    fun releaseBatch(rows: List<EventNotice>)

    /** Drops the events stored before [olderThanMs] and returns how many went. */
    fun purgeExpired(olderThanMs: Long): Int

    /** Counts one unreadable acknowledgement against each of the sent events. */
    fun recordAckFailures(ids: List<String>)

    /**
     * Settles a batch the server acknowledged: the answered events leave the queue, the dead ones
     * (missing from three acknowledgements) are dropped and the bumped ones stay for another try.
     */
    fun finishAcks(sentIds: List<String>, answeredIds: Collection<String>, deadIds: List<String>, bumpedIds: List<String>)

    fun deleteEvents(ids: List<String>)

    fun markFailed(ids: List<String>)
}
