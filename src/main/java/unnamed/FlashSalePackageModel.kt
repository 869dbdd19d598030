/*
 * Gson-readable record pairing an sku and an event with a percent, 0 by default.
 */
package unnamed

import app.util.BaseModel

import com.google.gson.annotations.SerializedName

data class FlashSalePackageModel(
    @SerializedName("sku") val sku: String,
    @SerializedName("percent") val percent: Int = 0,
    @SerializedName("event") val event: String,
) : BaseModel()
