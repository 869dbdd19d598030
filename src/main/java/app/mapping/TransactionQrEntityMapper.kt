/*
 * Copies the six QR-order fields into TransactionQrEntity by position, so their order here must
 * match the entity's constructor parameters.
 */
package app.mapping

import app.payment.TransactionQrEntity
import javax.inject.Inject
import payment.model.TransactionQrCodeDataModel

/** Maps the server's bank-transfer QR order (TransactionQrCodeDataModel) to TransactionQrEntity. */
class TransactionQrEntityMapper @Inject constructor() {
    fun map(dto: TransactionQrCodeDataModel): TransactionQrEntity = TransactionQrEntity(
        dto.qrCodeBase64,
        dto.bankName,
        dto.branch,
        dto.accountNumber,
        dto.accountName,
        dto.transferContent
    )
}
