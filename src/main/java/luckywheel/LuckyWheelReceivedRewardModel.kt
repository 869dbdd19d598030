/*
 * Gson-mapped received reward: its key, a time string, and an optional RewardCode that defaults to
 * null.
 */
package luckywheel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.util.BaseModel

@Keep
data class LuckyWheelReceivedRewardModel(

    @SerializedName("key")
    val key: String,

    @SerializedName("time")
    val time: String,

    @SerializedName("data")
    val data: RewardCode? = null,

) : BaseModel()
