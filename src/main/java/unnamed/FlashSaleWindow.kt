package unnamed

/**
 * Flash-sale countdown window.
 */
data class FlashSaleWindow(
    val active: Boolean,
    /** End of the sale window, in milliseconds. */
    val endAtMs: Long?,
    /** Server time, in milliseconds. */
    val serverTimeMs: Long?,
    /** Paywall target. */
    val paywallTarget: String?,
) {
    /**
     * NONE is inactive, with no end, server time or paywall target.
     */
    companion object {
        @JvmField
        val NONE = FlashSaleWindow(false, null, null, null)
        const val PAYWALL_TARGET_MASTER = "paywall_master"
    }
}
