/*
 * Describes one package in a transaction: its SKU, a best-choice flag and an optional flash sale
 * that defaults to null.
 */
package app.payment

import app.mapping.BaseEntity

data class TransactionPackageEntity(
    val sku: String,
    val isBestChoice: Boolean,
    val flashSalePackage: FlashSalePackageEntity? = null
) : BaseEntity()
