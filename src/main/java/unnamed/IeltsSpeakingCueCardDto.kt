package unnamed

/**
 * Every field defaults to null, so each key may be absent.
 */
data class IeltsSpeakingCueCardDto(
    @ivb("cueCard") val cueCard: String? = null,
    @ivb("bullets") val bullets: List<String>? = null,
    @ivb("notes") val notes: List<IeltsSpeakingNoteDto>? = null,
    @ivb("prepSec") val prepSec: Int? = null,
    @ivb("speakSec") val speakSec: Int? = null,
    @ivb("startClip") val startClip: IeltsSpeakingClipDto? = null,
    @ivb("stopClip") val stopClip: IeltsSpeakingClipDto? = null,
)
