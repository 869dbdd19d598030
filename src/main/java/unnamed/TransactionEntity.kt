/*
 * Entity holding two package lists, transaction and combo AI packages, both empty by default.
 */
package unnamed

import app.mapping.BaseEntity

data class TransactionEntity(
    val transactionPackages: List<TransactionPackageEntity> = emptyList(),
    val comboAiPackages: List<TransactionPackageEntity> = emptyList(),
) : BaseEntity()
