package unnamed

/** What a lock dialog shows: a title, its bullet lines, and optional unlock, button and footer texts. */
data class PaywallDialogData(
    val title: String,
    val bullets: List<String>,
    val unlockText: String? = null,
    val ctaText: String? = null,
    val footerText: String? = null,
)
