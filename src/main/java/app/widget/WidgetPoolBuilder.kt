/*
 * Turns a learner's word lists into the pool of up to 50 items that a widget cycles through.
 * buildPool tries each source in turn, converts entries with the two mappers, and returns a
 * shuffled sample from the first tier that is non-empty after conversion. The mappers drop entries
 * whose trimmed word is blank, so a tier whose words are all blank falls through to the next.
 */
package app.widget

import app.widget2.PoolSource
import app.widget2.WidgetWordItem
import com.evvotec.englisheveryday.entities.UserLevel2
import com.evvotec.englisheveryday.entities.Word
import unnamed.SavedWord

object WidgetPoolBuilder {

    private fun toPoolItem(entry: Word, sourceType: PoolSource): WidgetWordItem? {
        val word = entry.word?.trim() ?: ""
        if (word.isBlank()) return null
        // Takes the first non-blank value of phonetic, usPhonetics and ukPhonetics; if all are
        // null or blank, the item gets an empty string.
        val phonetic = (entry.phonetic ?: "").takeIf { it.isNotBlank() }
            ?: (entry.usPhonetics ?: "").takeIf { it.isNotBlank() }
            ?: (entry.ukPhonetics ?: "").takeIf { it.isNotBlank() } ?: ""
        return WidgetWordItem(
            word = word,
            phonetic = phonetic,
            type = entry.type?.trim() ?: "",
            nghia = entry.note?.trim() ?: "",
            localWordId = entry.id ?: "",
            folderRef = entry.folderId?.trim() ?: "",
            sourceType = sourceType
        )
    }

    private fun trendingToPoolItem(entry: SavedWord): WidgetWordItem? {
        val word = entry.word?.trim() ?: ""
        if (word.isBlank()) return null
        val phonetic = entry.phonetic.takeIf { !it.isNullOrBlank() }
            ?: entry.ukPhonetic.takeIf { !it.isNullOrBlank() } ?: ""
        // Trending entries carry no id or folder, so the trimmed word itself serves as localWordId
        // and folderRef stays empty.
        return WidgetWordItem(
            word = word,
            phonetic = phonetic,
            type = entry.type?.trim() ?: "",
            nghia = entry.meaning?.trim() ?: "",
            localWordId = word,
            folderRef = "",
            sourceType = PoolSource.TRENDING
        )
    }

    /**
     * Ordered priority pool; the first source that yields any items is used:
     * 1. Review/due words
     * 2. New words in the user's pack
     * 3. Trending words (if nothing else is available)
     */
    fun buildPool(
        learnedWords: List<Word>?,
        newWords: List<Word>?,
        trendingWords: List<SavedWord>?
    ): List<WidgetWordItem> {
        val poolReview = learnedWords
            ?.filter { it.isRequireReviewNow }
            ?.mapNotNull { toPoolItem(it, PoolSource.REVIEW_DUE) }
            ?: emptyList()
        if (poolReview.isNotEmpty()) {
            return poolReview.shuffled().take(50)
        }

        val poolNewInPack = learnedWords
            ?.filter {
                // A null srTime makes objectState.let see null, so words with no schedule count as
                // new, as do words in state NEW; isreview_learn() must also hold.
                it.srTime?.objectState.let { state -> state == null || state == UserLevel2.NEW } &&
                    it.isreview_learn()
            }
            ?.mapNotNull { toPoolItem(it, PoolSource.NEW_IN_PACK) }
            ?: emptyList()
        if (poolNewInPack.isNotEmpty()) {
            return poolNewInPack.shuffled().take(50)
        }

        val poolNoProgress = newWords
            ?.mapNotNull { toPoolItem(it, PoolSource.NEW_IN_PACK) }
            ?: emptyList()
        if (poolNoProgress.isNotEmpty()) {
            return poolNoProgress.shuffled().take(50)
        }

        val poolTrending = trendingWords
            ?.mapNotNull { trendingToPoolItem(it) }
            ?: emptyList()
        // The last tier returns an empty list when trendingWords is null or yields no usable
        // words.
        return poolTrending.shuffled().take(50)
    }
}
