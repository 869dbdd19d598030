/*
 * Holds server-sent tutor limits for Gson, with each JSON key mapped by SerializedName to the
 * property of the same name. Every field is nullable and defaults to null, so a key missing from
 * the JSON stays null and callers choose their own fallback.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two instances with equal values compare equal, and copy can override single
 * limits.
 */
data class TutorLimitsDto(
    @SerializedName("recordMaxSecWord") val recordMaxSecWord: Int? = null,
    @SerializedName("recordMaxSecSentence") val recordMaxSecSentence: Int? = null,
    @SerializedName("recordMaxSecTurn") val recordMaxSecTurn: Int? = null,
    @SerializedName("backgroundMaxSec") val backgroundMaxSec: Int? = null,
    @SerializedName("freetalkSilentPromptSec") val freetalkSilentPromptSec: Int? = null,
    @SerializedName("freetalkIdleTimeoutSec") val freetalkIdleTimeoutSec: Int? = null,
    @SerializedName("freetalkP11AutoCloseSec") val freetalkP11AutoCloseSec: Int? = null,
    @SerializedName("freetalkFewTurnsLeft") val freetalkFewTurnsLeft: Int? = null,
    @SerializedName("shadowingNudgeSec") val shadowingNudgeSec: Int? = null,
    @SerializedName("shadowingStillThereSec") val shadowingStillThereSec: Int? = null,
    @SerializedName("pronGoodScore") val pronGoodScore: Int? = null,
    @SerializedName("adRewardAsks") val adRewardAsks: Int? = null,
    @SerializedName("freetalkStream") val freetalkStream: Boolean? = null,
)
