package unnamed

/**
 * percent falls back to 0 when omitted; sku and event must always be given.
 */
data class FlashSalePackageModel(
    @JsonKey("sku") val sku: String,
    @JsonKey("percent") val percent: Int = 0,
    @JsonKey("event") val event: String,
) : ApiRequest()
