package unnamed

/**
 * A free talk tutor reply as the transcript shows it: the reply, its translation and whether it is
 * shown, whether a translation is being fetched (the button is dimmed), whether the text is blurred,
 * the reply's sentences and why the tutor spoke.
 */
data class ReplyContent(
    @JvmField val data: FreeTalkReply,
    @JvmField val translation: String? = data.translation,
    @JvmField val hasTranslation: Boolean = false,
    @JvmField val blurred: Boolean = false,
    @JvmField val dimmed: Boolean = false,
    @JvmField val sentences: List<TutorSentence> = emptyList(),
    @JvmField val intent: ReplyIntent? = null,
) {
    constructor(data: FreeTalkReply, intent: ReplyIntent, blurred: Boolean) :
        this(data, data.translation, false, blurred, false, emptyList(), intent)

    /** The reply's id, which the transcript and the player key it by. */
    @JvmField val id: String = data.id

    companion object {
        /**
         * The default-argument copy its Java callers use: a set mask bit keeps the old value (2 the
         * reply, 4 the intent, 8 the translation, 16 whether it is shown, 32 dimmed, 64 blurred, 128
         * the sentences).
         */
        @JvmStatic
        fun copy(
            content: ReplyContent, data: FreeTalkReply?, translation: String?, hasTranslation: Boolean,
            dimmed: Boolean, blurred: Boolean, sentences: List<TutorSentence>?, intent: ReplyIntent?, mask: Int,
        ): ReplyContent = ReplyContent(
            if ((mask and 2) != 0 || data == null) content.data else data,
            if ((mask and 8) != 0) content.translation else translation,
            if ((mask and 16) != 0) content.hasTranslation else hasTranslation,
            if ((mask and 64) != 0) content.blurred else blurred,
            if ((mask and 32) != 0) content.dimmed else dimmed,
            if ((mask and 128) != 0 || sentences == null) content.sentences else sentences,
            if ((mask and 4) != 0) content.intent else intent,
        )
    }
}
