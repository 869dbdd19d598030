/*
 * Holds bank-transfer payment details for a transaction, filled by Gson through the SerializedName
 * keys: a base64 QR image, the receiving account and transfer content, plus optional order, expiry
 * and pricing fields.
 */
package unnamed

import app.util.BaseModel

import com.google.gson.annotations.SerializedName

/**
 * The first six properties are non-null with no default, and the rest default to null; amounts are
 * strings, while the transfer discount percent is a Double.
 */
data class TransactionQrCodeDataModel(
    @SerializedName("qrCodeBase64") val qrCodeBase64: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("branch") val branch: String,
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("accountName") val accountName: String,
    @SerializedName("transferContent") val transferContent: String,
    @SerializedName("orderId") val orderId: String? = null,

    @SerializedName("expiredAt") val expiredAt: Long? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("currencySymbol") val currencySymbol: String? = null,
    @SerializedName("originalAmount") val originalAmount: String? = null,
    @SerializedName("saleDiscountAmount") val saleDiscountAmount: String? = null,
    @SerializedName("promoDiscountAmount") val promoDiscountAmount: String? = null,
    @SerializedName("appliedDiscount") val appliedDiscount: String? = null,
    @SerializedName("transferDiscountPercent") val transferDiscountPercent: Double? = null,
    @SerializedName("transferDiscountAmount") val transferDiscountAmount: String? = null,
) : BaseModel()
