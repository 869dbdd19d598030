package unnamed

/** What the tutor history screen shows: its sessions and which of the loading, empty and error views is visible. */
data class TutorHistoryState(
    @JvmField val items: List<TutorHistoryItem>,
    @JvmField val loading: Boolean,
    @JvmField val empty: Boolean,
    @JvmField val error: Boolean,
)
