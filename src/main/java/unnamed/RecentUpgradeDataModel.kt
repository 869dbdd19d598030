/*
 * Gson model of a recent upgrade: its name, SKU, package type, day count and purchase time. Each
 * field is null when its key is absent.
 */
package unnamed

import app.util.BaseModel

import com.google.gson.annotations.SerializedName

data class RecentUpgradeDataModel(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("package_type")
    val packageType: String? = null,
    @SerializedName("days")
    val days: Long? = null,
    @SerializedName("time_purchase")
    val timePurchase: Long? = null
): BaseModel()
