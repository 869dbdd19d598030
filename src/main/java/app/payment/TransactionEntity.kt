/*
 * Holds the list of packages that make up one transaction, as a BaseEntity.
 */
package app.payment

import app.mapping.BaseEntity

data class TransactionEntity(
    val transactionPackages: List<TransactionPackageEntity>
) : BaseEntity()
