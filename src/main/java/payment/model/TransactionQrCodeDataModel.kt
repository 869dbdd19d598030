/*
 * Carries the details for a bank-transfer payment: a QR code as a Base64 string, plus the bank,
 * branch, account number, account name and transfer content text.
 */
package payment.model

import com.google.gson.annotations.SerializedName
import app.util.BaseModel

data class TransactionQrCodeDataModel(
    @SerializedName("qrCodeBase64")
    val qrCodeBase64: String,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("branch")
    val branch: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("accountName")
    val accountName: String,
    @SerializedName("transferContent")
    val transferContent: String,
) : BaseModel()
