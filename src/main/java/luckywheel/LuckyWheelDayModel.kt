/*
 * Gson-mapped record of one day: its date string, the missions for that day, and the rewards
 * received on it.
 */
package luckywheel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.util.BaseModel

@Keep
data class LuckyWheelDayModel(

    @SerializedName("date")
    val date: String,

    @SerializedName("missions")
    val missions: List<LuckyWheelMissionDataModel>,

    @SerializedName("receivedRewards")
    val receivedRewards: List<LuckyWheelReceivedRewardModel>,

) : BaseModel()
