package app.transaction

import app.pager.EmptyMarker
import com.android.billingclient.api.f_2

data class FlashSalePackageItem(
    val sku: String,
    val percent: Int = 0,
    val event: String,
    var productDetails: f_2? = null,
) : EmptyMarker()
