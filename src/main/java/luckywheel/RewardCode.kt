package luckywheel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.util.BaseModel

/** The code a lucky-wheel reward carries (a document code, for example), and whether it was used. */
@Keep
data class RewardCode(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("consumed")
    val consumed: Boolean? = null,
) : BaseModel()
