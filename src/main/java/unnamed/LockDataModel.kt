/*
 * Gson model carrying the lockFeatureConfig list, which starts empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LockDataModel(
    @SerializedName("lockFeatureConfig")
    var lockFeatureConfig: List<LockModel> = emptyList()
) : BaseModel()
