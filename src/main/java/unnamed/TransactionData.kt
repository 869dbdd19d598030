package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty when omitted at construction.
 */
data class TransactionDataModel(
    @SerializedName("packages") val transactionPackages: List<TransactionPackage> = emptyList(),
    @SerializedName("combo_ai_packages") val comboAiPackages: List<TransactionPackage> = emptyList()
) : ApiRequest2()
