package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Tutor flags as received; each one is null when absent.
 */
data class TutorFlagsDto(
    @field:SerializedName("guest")
    val guest: Boolean? = null,
    @field:SerializedName("speakLocked")
    val speakLocked: Boolean? = null,
    @field:SerializedName("historyEnabled")
    val historyEnabled: Boolean? = null,
    @field:SerializedName("shadowingLocked")
    val shadowingLocked: Boolean? = null,
    @field:SerializedName("freetalkLocked")
    val freetalkLocked: Boolean? = null,
)
