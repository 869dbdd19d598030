/*
 * Gson request body that pairs a reward id with the fixed key "quizVocab". Equality, hashing and
 * toString are written by hand over both fields, so two requests with the same reward id are
 * equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FeatureUsageAdRewardRequest(
    rewardId: String,
) {
    @SerializedName("key")
    private val key: String = "quizVocab"

    @SerializedName("rewardId")
    private val rewardId: String = rewardId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureUsageAdRewardRequest) return false
        return key == other.key && rewardId == other.rewardId
    }

    override fun hashCode(): Int = key.hashCode() * 31 + rewardId.hashCode()

    override fun toString(): String = "FeatureUsageAdRewardRequest(key=$key, rewardId=$rewardId)"
}
