package unnamed

import com.new4english.learnenglish.R

/**
 * A home bento card (HomeFragment.bindBento, HomeEventHandler's card click): ordinal 0 opens the saved
 * vocab, 1 speaking, 2-4 the tool [HomeToolItem.toToolItem] maps them to. Names, labels and icons are
 * guesses from the callers and the existing resources.
 */
enum class HomeCardType(
    @JvmField val analyticsName: String,
    @JvmField val titleRes: Int,
    @JvmField val iconBlue: Int,
    @JvmField val iconGreen: Int,
    @JvmField val iconYellow: Int
) {
    SAVED_VOCAB("saved_vocab", R.string.vocabulary, R.drawable.ic_vocabulary, R.drawable.ic_vocabulary, R.drawable.ic_vocabulary),
    SPEAK("speak", R.string.speak, R.drawable.home2_bento_speak_yellow, R.drawable.home2_bento_speak_yellow, R.drawable.home2_bento_speak_yellow),
    READING("reading", R.string.news, R.drawable.ic_news2, R.drawable.ic_news2, R.drawable.ic_news2),
    VIDEO("video", R.string.home2_bento_video, R.drawable.ic_video, R.drawable.ic_video, R.drawable.ic_video),
    LISTENING("listening", R.string.listening, R.drawable.ic_podcasts, R.drawable.ic_podcasts, R.drawable.ic_podcasts);

    companion object {
        /** The bento's three slots when the remote config names none. */
        @JvmField
        val DEFAULT_TOOLS: List<HomeCardType> = listOf(SAVED_VOCAB, SPEAK, READING)

        /** The cards the v1 remote list (homeTools) may name. */
        @JvmField
        val ALLOWED: Set<HomeCardType> = entries.toSet()

        /** A remote config entry: the card's analytics name or constant name, case ignored; null if unknown. */
        @JvmStatic
        fun parse(value: String): HomeCardType? =
            entries.firstOrNull { it.analyticsName.equals(value.trim(), true) || it.name.equals(value.trim(), true) }
    }
}
