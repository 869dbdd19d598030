/*
 * Gson model of one scored word, placed in the audio by offsetMs and durationMs in milliseconds,
 * with its turn, part, accuracy, count and phoneme. Any field may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingPronunciationWordDto(
    @SerializedName("word") val word: String? = null,
    @SerializedName("part") val part: Int? = null,
    @SerializedName("turnId") val turnId: String? = null,
    @SerializedName("offsetMs") val offsetMs: Long? = null,
    @SerializedName("durationMs") val durationMs: Long? = null,
    @SerializedName("accuracy") val accuracy: Int? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("phoneme") val phoneme: String? = null,
)
