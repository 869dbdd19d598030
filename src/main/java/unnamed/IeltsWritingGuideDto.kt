/*
 * Gson-mapped writing guide: lists of mistakes and techniques, each null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsWritingGuideDto(
    @SerializedName("mistakes") val mistakes: List<IeltsTitledNoteDto>? = null,
    @SerializedName("techniques") val techniques: List<IeltsTitledNoteDto>? = null,
)
