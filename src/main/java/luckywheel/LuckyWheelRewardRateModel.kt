/*
 * Gson-mapped pairing of a reward key with its Float rate.
 */
package luckywheel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.util.BaseModel

@Keep
data class LuckyWheelRewardRateModel(

    @SerializedName("key")
    val key: String,

    @SerializedName("rate")
    val rate: Float

) : BaseModel()
