/*
 * Wraps the lockFeatureConfig JSON array as LockModel entries, defaulting to an empty list.
 */
package app.config

import app.util.BaseModel
import com.google.gson.annotations.SerializedName

data class LockDataModel(
    @SerializedName("lockFeatureConfig") var lockFeatureConfig: List<LockModel> = listOf()
) : BaseModel()
