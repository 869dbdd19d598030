/*
 * Carries a base64 QR image together with the bank account and transfer content for a payment.
 */
package app.transaction

import app.pager.EmptyMarker

data class TransactionQrItem(
    val qrCodeBase64: String,
    val bankName: String,
    val branch: String,
    val accountNumber: String,
    val accountName: String,
    val transferContent: String,
) : EmptyMarker()
