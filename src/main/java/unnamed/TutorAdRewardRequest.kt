package unnamed

/**
 * Request carrying the reward id, serialized under the key rewardId.
 */
data class TutorAdRewardRequest(
    @field:ivb("rewardId") val rewardId: String,
)
