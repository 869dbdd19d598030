package unnamed

/** A learning goal the onboarding chat offers: its name, the follow-up question it leads to, and its icon and colours. */
data class Goal(
    @JvmField val id: String,
    @JvmField val nameRes: Int,
    @JvmField val subQuestion: Option2,
    @JvmField val iconRes: Int,
    @JvmField val colorRes: Int,
    @JvmField val darkColorRes: Int,
)
