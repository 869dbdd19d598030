package unnamed

/** Text checks for the lines a video's words were looked up in. */
object GoogleSpeechClient {
    /**
     * True when [text] is likely a translation of a subtitle line rather than the English line: it holds a letter
     * outside ASCII ("xin chào" yes, "hello there" no).
     */
    @JvmStatic
    fun isLikelyTranslation(text: String): Boolean = text.any { it.isLetter() && it.code > 0x7F }
}
