package unnamed

/**
 * All fields default to null, so missing keys in the payload never fail parsing.
 */
data class RecentUpgradeDataModel(
    @ivb("name")
    val name: String? = null,
    @ivb("sku")
    val sku: String? = null,
    @ivb("package_type")
    val packageType: String? = null,
    @ivb("days")
    val days: Long? = null,
    @ivb("time_purchase")
    val timePurchase: Long? = null
): ApiRequest2()
