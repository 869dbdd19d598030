/*
 * Request body for speaking suggestions; @field puts the annotation on the backing field, which is
 * where Gson reads serialized names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SpeakSuggestionsRequest(
        @field:SerializedName("topicId") val topicId: String,
        @field:SerializedName("level") val level: String
)
