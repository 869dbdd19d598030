package unnamed

import androidx.fragment.app.Fragment
import app.grammar.GrammarListFragment
import app.listening.ListeningListFragment
import com.evvotec.englisheveryday.fragments.BaseContainerFragment
import com.new4english.learnenglish.R

/**
 * A home tool (the "other tools" list and the tools bento cards open; HomeFragment.openHomeTool routes
 * ordinal 0 to the reading hub, 1 to the listen tab, 2 to videos, 3 to the AI tutor, 7 to the game,
 * 10 to the vocab pack library, any other through [fragmentFactory], the tool's screen). [id] is the
 * label's string resource. Names, labels and icons are guesses from the callers and the existing resources.
 */
enum class HomeToolItem(@JvmField val id: Int, @JvmField val iconRes: Int, @JvmField val fragmentFactory: (() -> Fragment)? = null) {
    READING(R.string.news, R.drawable.ic_news2),
    LISTENING(R.string.listening, R.drawable.ic_podcasts),
    VIDEO(R.string.home2_bento_video, R.drawable.ic_video),
    SPEAK(R.string.speak, R.drawable.home2_bento_speak_yellow),
    BOOKS(R.string.books, R.drawable.ic_book, { BaseContainerFragment.withContainerId(R.id.container, BookContainerFragment()) }),
    PODCAST(R.string.podcast, R.drawable.ic_podcasts, { ListeningListFragment() }),
    GRAMMAR(R.string.grammar, R.drawable.ic_book, { GrammarListFragment() }),
    GAME(R.string.game, R.drawable.ic_game),
    WEBSITES(R.string.websites, R.drawable.ic_website, { BaseContainerFragment.withContainerId(R.id.container, WebsiteContainerFragment()) }),
    EXERCISE(R.string.exercise, R.drawable.ic_vocab, { HiltExerciseFragment() }),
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
