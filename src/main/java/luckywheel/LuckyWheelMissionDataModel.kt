/*
 * Gson-mapped mission entry: a key, a completion flag read from the JSON field is_complete, and
 * optional progress that defaults to null.
 */
package luckywheel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.util.BaseModel

@Keep
data class LuckyWheelMissionDataModel(

    @SerializedName("key")
    val key: String,

    @SerializedName("is_complete")
    val isComplete: Boolean,

    @SerializedName("data")
    val data: MissionProgressData? = null

) : BaseModel()
