/*
 * Carries a Base64 QR code string with the bank, branch, account and transfer-content text for a
 * transfer.
 */
package app.payment

import app.mapping.BaseEntity

data class TransactionQrEntity(
    val qrCodeBase64: String,
    val bankName: String,
    val branch: String,
    val accountNumber: String,
    val accountName: String,
    val transferContent: String
) : BaseEntity()
