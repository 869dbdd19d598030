/*
 * Holds a bank order's id, status, price, expiry time and payment time as nullable Gson-mapped
 * fields, each defaulting to null.
 */
package unnamed

import app.util.BaseModel

import com.google.gson.annotations.SerializedName

data class BankOrderStatusDataModel(
    @SerializedName("orderId")
    val orderId:String? = null,

    @SerializedName("status")
    val status:String? = null,

    @SerializedName("price")
    val price:String? = null,

    @SerializedName("expiredAt")
    val expiredAt:Long? = null,

    @SerializedName("paidAt")
    val paidAt:Long? = null,
): BaseModel()
