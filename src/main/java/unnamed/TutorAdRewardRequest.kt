/*
 * Gson-serialised body carrying a single rewardId field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TutorAdRewardRequest(
    @field:SerializedName("rewardId") val rewardId: String,
)
