package unnamed

import app.util.BaseModel

import com.google.gson.annotations.SerializedName

/**
 * Several SerializedName values differ from their property names, such as isBestChoice with bestChoice and
 * flashSalePackage with salePackage. Only sku lacks a default, and amounts such as price are kept
 * as strings.
 */
data class TransactionPackageModel(
    @SerializedName(value = "sku")
    val sku: String,
    @SerializedName(value = "bestChoice")
    val isBestChoice: Boolean = false,
    @SerializedName(value = "salePackage")
    val flashSalePackage: FlashSalePackageModel? = null,
    @SerializedName(value = "package_type")
    val packageType: String? = null,
    @SerializedName(value = "ai_time")
    val aiTime: Int? = null,
    @SerializedName(value = "product_id")
    val productId: String? = null,
    @SerializedName(value = "price")
    val price: String? = null,
    @SerializedName(value = "currency")
    val currency: String? = null,
    @SerializedName(value = "discount")
    val discount: String? = null,
    @SerializedName(value = "strike_price")
    val strikePrice: String? = null,
    @SerializedName(value = "monthly_price")
    val monthlyPrice: String? = null,
    @SerializedName(value = "months")
    val months: String? = null,
    @SerializedName(value = "event")
    val event: String? = null,
    @SerializedName(value = "slot")
    val slot: String? = null,
    @SerializedName(value = "applied")
    val applied: String? = null,
) : BaseModel()
