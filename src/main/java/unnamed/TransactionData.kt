/*
 * BaseModel subclass read from the packages and combo_ai_packages keys; both lists default to
 * empty when constructed without arguments.
 */
package unnamed

import app.util.BaseModel

import com.google.gson.annotations.SerializedName

data class TransactionDataModel(
    @SerializedName("packages") val transactionPackages: List<TransactionPackageModel> = emptyList(),
    @SerializedName("combo_ai_packages") val comboAiPackages: List<TransactionPackageModel> = emptyList()
) : BaseModel()
