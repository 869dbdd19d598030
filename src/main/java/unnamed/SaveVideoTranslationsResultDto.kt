/*
 * Gson-mapped accepted and rejected counts; either is null if absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SaveVideoTranslationsResultDto(
    @SerializedName("accepted") val accepted: Int? = null,
    @SerializedName("rejected") val rejected: Int? = null,
)
