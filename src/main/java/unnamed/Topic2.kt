package unnamed

/** An English level the onboarding chat offers ("A1", "Beginner"), with its colours and the group it belongs to. */
data class Topic2(
    @JvmField val colorRes: Int,
    @JvmField val altColorRes: Int,
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val group: String,
)
