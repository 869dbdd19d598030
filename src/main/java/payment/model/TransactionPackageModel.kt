/*
 * Describes one package by its sku, with a best-choice flag read from bestChoice and an optional
 * flash-sale entry read from salePackage.
 */
package payment.model

import com.google.gson.annotations.SerializedName
import app.util.BaseModel

data class TransactionPackageModel(
    @SerializedName("sku")
    val sku: String,
    @SerializedName("bestChoice")
    val isBestChoice: Boolean = false,
    @SerializedName("salePackage")
    val flashSalePackage: FlashSalePackageModel? = null
) : BaseModel()
