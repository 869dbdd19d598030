/*
 * Gson model carrying an attempt count, which is null when the key is missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PracticeStartDto(
    @SerializedName("attemptCount") val attemptCount: Int? = null,
)
