package unnamed

/**
 * Several ivb values differ from their property names, such as isBestChoice with bestChoice and
 * flashSalePackage with salePackage. Only sku lacks a default, and amounts such as price are kept
 * as strings.
 */
data class TransactionPackageModel(
    @ivb(value = "sku")
    val sku: String,
    @ivb(value = "bestChoice")
    val isBestChoice: Boolean = false,
    @ivb(value = "salePackage")
    val flashSalePackage: FlashSalePackageModel? = null,
    @ivb(value = "package_type")
    val packageType: String? = null,
    @ivb(value = "ai_time")
    val aiTime: Int? = null,
    @ivb(value = "product_id")
    val productId: String? = null,
    @ivb(value = "price")
    val price: String? = null,
    @ivb(value = "currency")
    val currency: String? = null,
    @ivb(value = "discount")
    val discount: String? = null,
    @ivb(value = "strike_price")
    val strikePrice: String? = null,
    @ivb(value = "monthly_price")
    val monthlyPrice: String? = null,
    @ivb(value = "months")
    val months: String? = null,
    @ivb(value = "event")
    val event: String? = null,
    @ivb(value = "slot")
    val slot: String? = null,
    @ivb(value = "applied")
    val applied: String? = null,
) : ApiRequest2()
