package unnamed

/** The body of the server check of a Play purchase (TransactionApi.unlockFunction). */
class PurchaseParams(@JvmField val queries: HashMap<String, String>) {
    companion object {
        /** The purchase's fields as the server check reads them; src (the promo code) only when there is one. */
        @JvmStatic
        fun create(signature: String, purchaseData: String, purchaseToken: String, event: String?, src: String?, subscriptionPurchase: Boolean): HashMap<String, String> =
            hashMapOf(
                "deviceType" to "ANDROID",
                "signature" to signature,
                "purchaseData" to purchaseData,
                "purchaseToken" to purchaseToken,
                "subscriptionPurchase" to subscriptionPurchase.toString(),
                "event" to event.orEmpty(),
            ).apply { if (src != null) put("src", src) }
    }
}
