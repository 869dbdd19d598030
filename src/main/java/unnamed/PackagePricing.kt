package unnamed

/**
 * Thông tin giá cho một package / product id cụ thể.
 */
data class PackagePricing(
    val productId: String,
    val price: String?,
    val currency: String?,
    val discount: Int,
    val strikePrice: String?,
    val monthlyPrice: String?,
    val months: Int?,
    val event: String?,
    val slot: String?,
    val applied: String?
) {
    companion object {
        /**
         * A known value for the applied field.
         */
        const val APPLIED_CODE = "code"
    }
}
