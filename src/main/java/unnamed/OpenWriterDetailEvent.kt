package unnamed

/** Asks the host to open the writer [writerId]. */
class OpenWriterDetailEvent(@JvmField val writerId: String?)
