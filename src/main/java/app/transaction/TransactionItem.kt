package app.transaction

/** The paywall's plans as the purchase screen shows them. */
data class TransactionItem(
    val packages: List<TransactionPackageItem>
)
