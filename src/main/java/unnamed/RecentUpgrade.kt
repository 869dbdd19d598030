/*
 * Holds one purchase record: name, optional SKU, package type, day count and purchase time.
 */
package unnamed

import app.mapping.BaseEntity

data class RecentUpgrade(
    val name: String,
    val sku: String?,
    val packageType: String?,
    val days: Long?,
    val timePurchase: Long,
) : BaseEntity()
