package unnamed

/**
 * Both lists default to empty when omitted at construction.
 */
data class TransactionDataModel(
    @ivb("packages") val transactionPackages: List<TransactionPackage> = emptyList(),
    @ivb("combo_ai_packages") val comboAiPackages: List<TransactionPackage> = emptyList()
) : ApiRequest2()
