package unnamed

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
data class BankOrderStatusDataModel(
    @JsonKey("orderId")
    val orderId:String? = null,

    @JsonKey("status")
    val status:String? = null,

    @JsonKey("price")
    val price:String? = null,

    @JsonKey("expiredAt")
    val expiredAt:Long? = null,

    @JsonKey("paidAt")
    val paidAt:Long? = null,
): ApiRequest2()
