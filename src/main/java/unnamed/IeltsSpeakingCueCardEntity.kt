package unnamed

import java.io.Serializable

/**
 * @param notes:list<SpeakingNote>
 * */
data class IeltsSpeakingCueCardEntity(
    val cueCard: String,
    val bullets: List<String>,
    val notes: List<SpeakingNote>,
    val prepSec: Int? = null,
    val speakSec: Int? = null,
    val startClip: IeltsSpeakingClipEntity? = null,
    val stopClip: IeltsSpeakingClipEntity? = null
) : Serializable
