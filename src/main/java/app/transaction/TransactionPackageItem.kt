/*
 * Describes a purchasable package with best-choice and selection flags, a code, an optional
 * flash-sale package, and billing details attached later.
 */
package app.transaction

import app.pager.EmptyMarker
import com.android.billingclient.api.ProductDetails

data class TransactionPackageItem(
    val sku: String,
    val isBestChoice: Boolean,
    val isSelect: Boolean = false,
    val code: String = "",
    val flashSalePackage: FlashSalePackageItem? = null,
    var productDetails: ProductDetails? = null,
) : EmptyMarker()
