package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The AI tutor bootstrap as received (the fields TutorBootstrap is built from); each one is null
 * when absent. resume is the session to resume, in the form TutorResponseParser reads.
 */
data class TutorBootstrapDto(
    @SerializedName("settings") val settings: TutorSettingsDto? = null,
    @SerializedName("tutors") val tutors: List<TutorPersonaDto>? = null,
    @SerializedName("greeting") val greeting: TutorGreetingDto? = null,
    @SerializedName("resume") val resume: JsonObject? = null,
    @SerializedName("flags") val flags: TutorFlagsDto? = null,
    @SerializedName("explainLanguages") val explainLanguages: List<String>? = null,
    @SerializedName("limits") val limits: TutorLimitsDto? = null,
    @SerializedName("difficulties") val difficulties: List<TutorDifficultyDto>? = null,
)
