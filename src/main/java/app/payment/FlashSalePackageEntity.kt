/*
 * Carries a SKU, an integer percent and an event name as a BaseEntity.
 */
package app.payment

import app.mapping.BaseEntity

data class FlashSalePackageEntity(
    val sku: String,
    val percent: Int,
    val event: String
) : BaseEntity()
