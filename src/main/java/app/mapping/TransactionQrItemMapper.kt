package app.mapping

import app.payment.TransactionQrEntity
import app.transaction.TransactionQrItem
import javax.inject.Inject

/** Maps the domain's bank-transfer QR order (TransactionQrEntity) to the purchase screen's item, field by field. */
class TransactionQrItemMapper @Inject constructor() {
    fun map(entity: TransactionQrEntity): TransactionQrItem = TransactionQrItem(
        entity.qrCodeBase64,
        entity.bankName,
        entity.branch,
        entity.accountNumber,
        entity.accountName,
        entity.transferContent
    )
}
