package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The data of an IELTS mini session call (ApiResponse2), as ResponseMapper2.mapDetails reads it: the session, its
 * attempts, its reading/listening document parts (questions, answers, extras) and vocab, or on a refusal the
 * detail. Wire names are the getter names (guess); every field defaults to null.
 */
data class IeltsMiniSessionDto(
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("skill") val skill: String? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("prompt") val prompt: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("score") val score: Double? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("maxScore") val maxScore: Int? = null,
    @SerializedName("durationMinutes") val durationMinutes: Int? = null,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("endedAt") val endedAt: Long? = null,
    @SerializedName("words") val words: List<String>? = null,
    @SerializedName("history") val history: List<IeltsMiniAttemptDto>? = null,
    @SerializedName("questions") val questions: List<IeltsQuestionReviewDto>? = null,
    @SerializedName("answers") val answers: List<Any>? = null,
    @SerializedName("extras") val extras: JsonObject? = null,
    @SerializedName("vocab") val vocab: List<IeltsVocabDto>? = null,
    @SerializedName("extraVocab") val extraVocab: List<IeltsVocabDto>? = null,
    @SerializedName("finished") val finished: Boolean? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("average") val average: Double? = null,
    @SerializedName("standardScore") val standardScore: Double? = null
)
