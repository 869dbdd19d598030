/*
 * Wraps the list of transaction packages read from the JSON key packages.
 */
package payment.model

import com.google.gson.annotations.SerializedName
import app.util.BaseModel

data class TransactionDataModel(
    @SerializedName("packages")
    val transactionPackages: List<TransactionPackageModel>,
) : BaseModel()
