package unnamed

/** An item of a tutor chat list. */
interface ChatItem {
    val id: String
}
