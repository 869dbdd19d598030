package unnamed

/**
 * What a lock dialog shows: a title, its bullet lines, whether it offers the unlock (hint) copy,
 * and optional button and footer texts.
 */
data class PaywallDialogData(
    @JvmField val title: String,
    @JvmField val benefits: List<String>,
    @JvmField val unlock: Boolean = false,
    @JvmField val ctaText: String? = null,
    @JvmField val footerText: String? = null,
)
