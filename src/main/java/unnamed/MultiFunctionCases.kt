/*
 * Each extension function casts its argument to one type and returns a value derived from it. One
 * summarizes a words result into a ComputedWordState, and others return copies of translation
 * states with a fixed action button or cleared texts. One toggles a line block's expanded flag,
 * and one picks the popular books list. multiFunctionOf builds a MultiFunction of kind 20.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.evvotec.englisheveryday.entities.Word
import timber.log.Timber
import com.evvotec.englisheveryday.entities.BookCategories

/** Kinds 16, 20 and 23 to 28 of [MultiFunction], whose targets or their members no file of the tree declares (the vocab word-state and translation-card classes of another version of the app), moved out whole; no caller builds these kinds. */
internal object MultiFunctionCases {
    internal fun MultiFunction.multiFunctionCase20(p1: Any?): Any? {
                p1 as VocabWordsResult
                val tStart = System.currentTimeMillis()
                val userWords = p1.words
                val apiResponse = p1.counts
                val pulledWords = p1.extraWords
                // Pulled words come first, so they lead dbWords and win in distinctBy below.
                val dbWords: List<Word> = pulledWords + userWords
                val totalWordCount = p1.count
                // The empty state is chosen only when there are no words and the count is 0. An
                // empty list with a count above 0 still takes the full branch.
                val computed = if (dbWords.isEmpty() && totalWordCount == 0) {
                    ComputedWordState(
                        EmptyWordState,
                        false,
                        false,
                        false,
                        false,
                        NothingToDo,
                        0,
                        0,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        LevelCounts(),
                        0,
                        0,
                    )
                } else {
                    // A word counts as started once it has an srTime. New words are those without
                    // one that are not marked skip-learn.
                    val startedWords = userWords.filter { it.srTime != null }
                    val newWordsFiltered = userWords.filter { it.srTime == null && !it.isSkipLearn }
                    // distinctBy keeps the first word per text. Example: pulled "cat" and user new
                    // words "cat", "dog" give pulled "cat" then "dog".
                    val newWordsMerged = (pulledWords + newWordsFiltered).distinctBy { it.word }
                    val isNotSkipViaSafe = { word: Word -> !word.isSkipLearn }
                    // Quiz counts take only non-skipped words with a non-empty wordForQuiz.
                    val srStartedQuizWords = startedWords.filter(isNotSkipViaSafe).count { !it.wordForQuiz.isNullOrEmpty() }
                    val quizWordCount = newWordsMerged.filter(isNotSkipViaSafe).count { !it.wordForQuiz.isNullOrEmpty() }
                    val phase = WordsHelper.computeState(startedWords, newWordsMerged, apiResponse?.dueNow)
                    // Only a HasWordsToReview phase yields due words; every other phase gives an
                    // empty list.
                    val dueWords = when (phase) {
                        is HasWordsToReview -> phase.learnNowWords
                        is CountingDownState, is NoMoreWords, NothingToDo -> emptyList()
                    }
                    // The server's learned count wins. Without a response, it counts non-skipped
                    // started words whose state is non-null and not NEW.
                    val learnedCount = apiResponse?.learned ?: startedWords.count {
                        !it.isSkipLearn && it.srTime?.objectState?.let { state -> state != UserLevel2.NEW } == true
                    }
                    // Server level counts replace the local tally whenever a response exists.
                    val distribution = if (apiResponse != null) {
                        LevelCounts(
                            lv1 = apiResponse.lv1,
                            lv2 = apiResponse.lv2,
                            lv3 = apiResponse.lv3,
                            lv4 = apiResponse.lv4,
                            lv5 = apiResponse.lv5,
                            deep = apiResponse.deep,
                        )
                    } else {
                        var lv1 = 0
                        var lv2 = 0
                        var lv3 = 0
                        var lv4 = 0
                        var lv5 = 0
                        var deep = 0
                        for (word in startedWords) {
                            if (!word.isSkipLearn) {
                                // Words with a null state are skipped by continue, NEW adds
                                // nothing, and any state past LV5 counts as deep. Example: LV1,
                                // LV1, LV3, NEW and a skipped LV2 give lv1=2, lv3=1, the rest 0.
                                when (word.srTime?.objectState ?: continue) {
                                    UserLevel2.NEW -> {}
                                    UserLevel2.LV1 -> lv1++
                                    UserLevel2.LV2 -> lv2++
                                    UserLevel2.LV3 -> lv3++
                                    UserLevel2.LV4 -> lv4++
                                    UserLevel2.LV5 -> lv5++
                                    else -> deep++
                                }
                            }
                        }
                        LevelCounts(lv1, lv2, lv3, lv4, lv5, deep)
                    }
                    // Server flags for new and studied words take priority. The quiz count uses
                    // started words when any exist, else the new words. Example: no started words
                    // and 3 new quiz words gives 3 in both count slots.
                    ComputedWordState(
                        WordState(dbWords),
                        true,
                        dueWords.isNotEmpty(),
                        apiResponse?.hasNew ?: newWordsMerged.isNotEmpty(),
                        apiResponse?.hasStudied ?: (srStartedQuizWords > 0),
                        phase,
                        if (startedWords.isNotEmpty()) srStartedQuizWords else quizWordCount,
                        quizWordCount,
                        dueWords,
                        newWordsMerged,
                        dbWords,
                        startedWords,
                        distribution,
                        learnedCount,
                        p1.count,
                    )
                }
                // The timing covers either branch and is logged under the PERF_DBG tag with the
                // total count.
                val tElapsed = System.currentTimeMillis() - tStart
                Timber.tag("PERF_DBG").i("🧮 computeWordState total=%d took %dms", totalWordCount, tElapsed)
                return computed
    }

    internal fun MultiFunction.multiFunctionCase23(p1: Any?): Any? {
                p1 as TranslateCardState
                // All other fields are copied unchanged; only the translate texts are emptied and
                // the greeting flag turned off.
                return p1.copy(cardTranslateTexts = emptyList(), sheetGreeting = false)
    }

    internal fun MultiFunction.multiFunctionCase24(p1: Any?): Any? {
                p1 as TranslationViewState
                // Cases 24, 26, 27 and 28 each return a copy that differs only in actionButton.
                return p1.copy(actionButton = ActionButton.ERROR)
    }

    internal fun MultiFunction.multiFunctionCase26(p1: Any?): Any? {
                p1 as TranslationViewState
                return p1.copy(actionButton = ActionButton.ENGLISH)
    }

    internal fun MultiFunction.multiFunctionCase27(p1: Any?): Any? {
                p1 as TranslationViewState
                return p1.copy(actionButton = ActionButton.TRANSLATED)
    }

    internal fun MultiFunction.multiFunctionCase28(p1: Any?): Any? {
                p1 as TranslationViewState
                return p1.copy(actionButton = ActionButton.TRANSLATING)
    }

    internal fun MultiFunction.multiFunctionCase16(p1: Any?): Any? {
                p1 as List<BookCategories>
                // toList hands back a separate list. The result is empty when no category is named
                // "popular" or its bookList is null.
                return p1.firstOrNull { it.uniqueName == "popular" }?.bookList?.toList() ?: emptyList()
    }

    internal fun MultiFunction.multiFunctionCase25(p1: Any?): Any? {
                p1 as TutorLineBlock
                // Each call flips expanded, so two calls restore the original value.
                return p1.copy(expanded = !p1.expanded)
    }

    // The constructor of kind 20 that took a view model (ViewModel2, declared nowhere); nothing calls it.
    internal fun multiFunctionOf(viewModel: ViewModel2) = MultiFunction(20)
}
