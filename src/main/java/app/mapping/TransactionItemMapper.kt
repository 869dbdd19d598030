package app.mapping

import app.payment.TransactionEntity
import app.transaction.FlashSalePackageItem
import app.transaction.TransactionItem
import app.transaction.TransactionPackageItem
import javax.inject.Inject

/** Maps the domain's plans (TransactionEntity) to the purchase screen's items; none is selected and no store details are attached yet. */
class TransactionItemMapper @Inject constructor() {
    fun map(entity: TransactionEntity): TransactionItem = TransactionItem(
        entity.transactionPackages.map { p ->
            TransactionPackageItem(
                p.sku,
                p.isBestChoice,
                flashSalePackage = p.flashSalePackage?.let { FlashSalePackageItem(it.sku, it.percent, it.event) }
            )
        }
    )
}
