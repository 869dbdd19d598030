package unnamed

import com.google.gson.annotations.SerializedName

/** Payload of the section-translation response: one translated text per transcript turn, and its source. */
class IeltsTranscriptTranslation(
    @SerializedName("texts") val texts: List<String>? = null,
    @SerializedName("source") val source: String? = null,
)
