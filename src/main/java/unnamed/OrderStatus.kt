package unnamed

/**
 * The bank-transfer order's status as the server's order-status reply names it ("PENDING", "PAID",
 * "EXPIRED", "MONEY_NOT_MATCH"); the QR screen marks an order paid only on PAID.
 */
enum class OrderStatus {
    PAID, MONEY_NOT_MATCH, EXPIRED, PENDING;

    companion object {
        /** The status the raw text names, any case; null for a missing or unknown one. */
        @JvmStatic
        fun fromRaw(raw: String?): OrderStatus? = entries.firstOrNull { it.name.equals(raw, ignoreCase = true) }
    }
}
