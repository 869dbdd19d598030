package unnamed

/** Asks the host to open the list of all writers. */
class SeeAllWriterEvent
