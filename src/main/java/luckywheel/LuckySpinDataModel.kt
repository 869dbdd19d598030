/*
 * Gson-mapped lucky spin data: a trial flag, a ticket count, per-day mission and reward lists, and
 * reward rates, each read from its serialized name.
 */
package luckywheel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.util.BaseModel

@Keep
data class LuckySpinDataModel(

    @SerializedName("isTrial")
    val isTrial: Boolean,
    @SerializedName("numberTicket")
    val numberTicket: Int,

    @SerializedName("days")
    val days: List<LuckyWheelDayModel>,

    @SerializedName("rewardRates")
    val rewardRates: List<LuckyWheelRewardRateModel>

) : BaseModel()
