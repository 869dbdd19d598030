/*
 * Recursive BaseModel entry: id, vi and en strings, a child items list of the same type, and an
 * isSelect flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import app.util.BaseModel

data class UserGoalModel(
        @SerializedName("id") var id: String? = "",
        @SerializedName("vi") var vi: String? = "",
        @SerializedName("en") var en: String? = "",
        @SerializedName("items")
        var items: List<UserGoalModel>,
        var isSelect: Boolean = false) : BaseModel()
