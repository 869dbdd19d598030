package unnamed

/** A page of Tutor history items, with the cursor of the next page. */
data class TutorHistoryPage(
    val enabled: Boolean,
    val items: List<TutorHistoryItem>,
    val nextCursor: String?
)
