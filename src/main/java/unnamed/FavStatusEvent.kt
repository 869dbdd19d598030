package unnamed

/** Asks the host to block the writer status [statusId] (signed-in users only). */
class FavStatusEvent(@JvmField val statusId: String?)
