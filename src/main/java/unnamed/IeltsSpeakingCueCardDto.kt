/*
 * Gson-mapped speaking cue card: prompt text, bullet points, notes, preparation and speaking
 * durations, and start and stop clips. Every field is nullable and defaults to null, so absent
 * keys read as null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingCueCardDto(
    @SerializedName("cueCard") val cueCard: String? = null,
    @SerializedName("bullets") val bullets: List<String>? = null,
    @SerializedName("notes") val notes: List<IeltsSpeakingNoteDto>? = null,
    @SerializedName("prepSec") val prepSec: Int? = null,
    @SerializedName("speakSec") val speakSec: Int? = null,
    @SerializedName("startClip") val startClip: IeltsSpeakingClipDto? = null,
    @SerializedName("stopClip") val stopClip: IeltsSpeakingClipDto? = null,
)
