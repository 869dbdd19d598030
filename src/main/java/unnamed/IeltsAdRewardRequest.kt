/*
 * Request body that serializes a key and a reward id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsAdRewardRequest(
    @SerializedName("key") val key: String,
    @SerializedName("rewardId") val rewardId: String
)
