package unnamed

data class TransactionEntity(
    val transactionPackages: List<TransactionPackageEntity> = emptyList(),
    val comboAiPackages: List<TransactionPackageEntity> = emptyList(),
) : BaseEntity()
