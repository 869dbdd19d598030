package unnamed

import com.google.gson.annotations.SerializedName

/** Tutor settings payload; every field is optional. */
data class TutorSettingsDto(
    @SerializedName("voice")
    val voice: String? = null,
    @SerializedName("explainLang")
    val explainLang: String? = null,
    @SerializedName("autoTranslate")
    val autoTranslate: Boolean? = null,
    @SerializedName("firstOpenDone")
    val firstOpenDone: Boolean? = null,
    @SerializedName("plusTooltipSeen")
    val plusTooltipSeen: Boolean? = null,
    @SerializedName("freetalkIntroSeen")
    val freetalkIntroSeen: Boolean? = null,
)
