/*
 * Entity for one package keyed by sku; only sku and isBestChoice are required, and packageType
 * defaults to PRO.
 */
package unnamed

import app.mapping.BaseEntity

data class TransactionPackageEntity(
    val sku: String,
    val isBestChoice: Boolean,
    val flashSalePackage: FlashSalePackageEntity? = null,
    val packageType: PackageType = PackageType.PRO,
    val aiTime: Int? = null,
    val pricing: PackagePricing? = null,
) : BaseEntity()
