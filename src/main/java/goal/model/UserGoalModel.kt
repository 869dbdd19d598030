/*
 * Gson model for one goal with an id and labels read from the "vi" and "en" keys, whose items list
 * holds child goals of the same type.
 */
package goal.model

import app.util.BaseModel
import com.google.gson.annotations.SerializedName

data class UserGoalModel(
        @SerializedName("id")
        var id: String? = "",

        @SerializedName("vi")
        var vi: String? = "",

        @SerializedName("en")
        var en: String? = "",

        @SerializedName("items")
        var items: List<UserGoalModel>,

        var isSelect: Boolean = false
) : BaseModel()
