/*
 * Flash sale record pairing a sku with an integer percent and an event string.
 */
package unnamed

import app.mapping.BaseEntity

data class FlashSalePackageEntity(
    val sku: String,
    val percent: Int,
    val event: String
) : BaseEntity()
