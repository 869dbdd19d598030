/*
 * Holds one paid bank-transfer order, in which price, sku and itemName may be null.
 */
package unnamed

data class PaidBankOrder(
    val transferContent: String,
    val price: Double?,
    val currencyCode: String,
    val sku: String?,
    val itemName: String? = null
)
