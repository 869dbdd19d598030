/*
 * Holds a flash-sale package's SKU, discount percent and event, with billing details filled in
 * later.
 */
package app.transaction

import app.pager.EmptyMarker
import com.android.billingclient.api.ProductDetails

data class FlashSalePackageItem(
    val sku: String,
    val percent: Int = 0,
    val event: String,
    var productDetails: ProductDetails? = null,
) : EmptyMarker()
