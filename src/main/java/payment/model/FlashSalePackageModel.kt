/*
 * Holds one flash-sale entry's sku, percent and event, each read from the JSON key named in its
 * SerializedName.
 */
package payment.model

import com.google.gson.annotations.SerializedName
import app.util.BaseModel

data class FlashSalePackageModel(
    @SerializedName("sku")
    val sku: String,
    @SerializedName("percent")
    val percent: Int = 0,
    @SerializedName("event")
    val event: String,
) : BaseModel()
