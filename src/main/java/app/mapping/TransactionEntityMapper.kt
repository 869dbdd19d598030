/*
 * Builds a TransactionEntity by mapping each server transaction package, in order, to a
 * TransactionPackageEntity; a missing flash sale stays null instead of becoming an empty
 * FlashSalePackageEntity.
 */
package app.mapping

import app.payment.FlashSalePackageEntity
import app.payment.TransactionEntity
import app.payment.TransactionPackageEntity
import javax.inject.Inject
import payment.model.TransactionDataModel

/** Maps the server's plans (TransactionDataModel) to the domain's TransactionEntity, field by field. */
class TransactionEntityMapper @Inject constructor() {
    fun map(dto: TransactionDataModel): TransactionEntity = TransactionEntity(
        dto.transactionPackages.map { p ->
            TransactionPackageEntity(
                p.sku,
                p.isBestChoice,
                p.flashSalePackage?.let { FlashSalePackageEntity(it.sku, it.percent, it.event) }
            )
        }
    )
}
