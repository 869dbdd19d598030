package unnamed

import androidx.fragment.app.Fragment
import com.new4english.learnenglish.R

/**
 * A home tool (the "other tools" list and the tools bento cards open; HomeFragment.openHomeTool routes
 * ordinal 0 to the reading hub, 2 to videos, 10 to the vocab pack library, any other through
 * [fragmentFactory], which does nothing when null). [id] is the label's string resource. Names, labels
 * and icons are guesses from the callers and the existing resources.
 */
enum class HomeToolItem(@JvmField val id: Int, @JvmField val iconRes: Int, @JvmField val fragmentFactory: (() -> Fragment)? = null) {
    READING(R.string.news, R.drawable.ic_news2),
    LISTENING(R.string.listening, R.drawable.ic_podcasts),
    VIDEO(R.string.home2_bento_video, R.drawable.ic_video),
    SPEAK(R.string.speak, R.drawable.home2_bento_speak_yellow),
    BOOKS(R.string.books, R.drawable.ic_book),
    PODCAST(R.string.podcast, R.drawable.ic_podcasts),
    GRAMMAR(R.string.grammar, R.drawable.ic_book),
    GAME(R.string.game, R.drawable.ic_game),
    WEBSITES(R.string.websites, R.drawable.ic_website),
    EXERCISE(R.string.exercise, R.drawable.ic_vocab),
    VOCAB_PACKS(R.string.vocabulary, R.drawable.ic_vocabulary);

    companion object {
        /** The other-tools list's order. */
        @JvmField
        val displayOrder: List<HomeToolItem> = entries.toList()

        /** The tool a bento card opens (cards 2-4; speaking for the speaking card), null for the saved-vocab card. */
        @JvmStatic
        fun toToolItem(card: HomeCardType): HomeToolItem? = when (card) {
            HomeCardType.READING -> READING
            HomeCardType.VIDEO -> VIDEO
            HomeCardType.LISTENING -> LISTENING
            HomeCardType.SPEAK -> SPEAK
            else -> null
        }
    }
}
