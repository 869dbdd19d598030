package unnamed

import android.content.ContextWrapper
import app.feature.UpgradeProHelper
import app.feature.VoidAction
import androidx.sqlite.SQLiteConnection
import com.evvotec.englisheveryday.entities.VocabFolder

/**
 * A single Function1 whose behaviour is picked by caseIndex, with two captured values. Cases chain
 * by building more instances; for example case 0 (in SwitchLambda3Cases) builds cases 1 and 2
 * as its callbacks.
 */
class SwitchLambda3(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Each caseIndex fixes the types of first, second and arg, and a mismatch throws
     * ClassCastException. Any index outside 0–28 does nothing.
     */
    override fun invoke(arg: Any?): Any? =
        when (caseIndex) {
            // These kinds name classes or members that the tree does not declare, and no caller builds
            // them: moved to SwitchLambda3Cases, nothing runs here. Kind 12 (a row menu of
            // ShadowingCardFactory, built only by ShadowingViewHolder, both left out), kind 9 (an IELTS attempt
            // reload, built only by a submit callback that nothing builds), kind 19 (a speech card's loading
            // flag, built only in CallbackDispatcher6.run()'s default branch, which no construction reaches with
            // a TutorSession) too, and kind 29
            // (the fuller shadowing session's load error, built only by DispatchActionCases) in the else branch.
            0, 1, 2, 5, 6, 9, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24, 26, 28 -> Unit

            // The practice result SubmitAttemptCallback publishes: the answered sentences of the
            // submitted state, with the server's attempt (null when the submit failed).
            7 -> {
                val viewModel =
                    first as PracticeViewModel2
                val state =
                    second as ExerciseState
                val attemptResult =
                    arg as PracticeAttemptResultEntity?
                PracticeResultEntity(
                    newsId =
                    viewModel.currentNewsId,
                    mode =
                    viewModel.practiceMode,
                    items =
                    state.set.items.mapIndexed { i, exercise ->
                        // An unanswered sentence counts as not ok, with no answer and no score.
                        state.results[i] ?: PracticeResultEntity.Item(exercise, null, false, null)
                    },
                    attemptResult =
                    attemptResult,
                )
            }

            4 -> {
                val fragment =
                    first as ReaderFragment
                val article =
                    second as ReadingArticleEntity
                val index =
                    arg as Int
                fragment.selectedStandard = index

                // An out-of-range index gives no highlight, so the words set is empty and the
                // color falls back.
                val highlight =
                    article.highlightStandards.getOrNull(index)
                val standard =
                    highlight?.standard

                // Set màu highlight ----------------------------
                val wordBook =
                    WordBookConstants.wordBooks[standard?.trim()?.lowercase()]

                // The fallback uses index modulo the palette size, so with 5 colors index 7 picks
                // color 2 and a negative index picks 0. highlightColors must not be empty.
                val color =
                    wordBook?.colorRes ?: WordBookConstants.highlightColors[index.coerceAtLeast(0) % WordBookConstants.highlightColors.size]

                fragment.highlightColorRes = color

                // Set words để high light
                val words =
                    highlight
                        ?.words
                        ?.mapNotNull { HighlightFormatter.normalize(it).takeIf { s -> s.isNotEmpty() } }
                        ?.toSet()
                        ?: emptySet()

                // Words are normalized, empty results are dropped and duplicates merge in the set.
                fragment.highlightWords = words
                fragment.renderHighlightedText()
                Unit
            }

            3 -> {
                val fragment =
                    first as ReaderFragment
                val plan =
                    second as SaveWordPlan
                val folder =
                    arg as VocabFolder
                // These fields are set before branching so that either path sees the new plan and
                // folder name.
                fragment.vocabPreviewList = plan.previewList
                fragment.pendingSaveList = plan.saveList
                fragment.saveDialogTitle = folder.name
                // A null or blank key has to pass the "addSelveBex" gate first; a keyed folder
                // goes straight to preview.
                if (folder.key.isNullOrBlank()) {
                    // If the fragment has no context, nothing happens beyond the field updates
                    // above.
                    fragment.context?.let {
                        val wrapper =
                            it as ContextWrapper
                        AppServices.getInstance()
                            .onFeatureClick(
                                "addSelveBex",
                                null,
                                VoidAction {
                                    UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(wrapper, "addSelveBex") {
                                        fragment.showImportPreview(folder)
                                    }
                                },
                                VoidAction { fragment.showImportPreview(folder) },
                            )
                    }
                } else {
                    fragment.showImportPreview(folder)
                }
                Unit
            }

            8 -> {
                val dao =
                    first as RecentVocabDaoImpl
                val entity =
                    second as RecentVocabCacheEntity
                val db =
                    arg as SQLiteConnection
                // Writes through the passed database handle and yields null.
                dao.cache.insert(db, entity)
                null
            }

            10 -> {
                val helper =
                    first as SyncDatabaseHelper
                val record =
                    second as ReviewNotificationCacheEntity
                val db =
                    arg as SQLiteConnection
                // Writes through the passed database handle and yields null.
                helper.sequence.insert(db, record)
                null
            }

            11 -> {
                val repository =
                    first as SearchHistoryDaoImpl
                val entry =
                    second as SearchHistoryCacheEntity
                val db =
                    arg as SQLiteConnection
                // Writes through the passed database handle and yields null.
                repository.cache.insert(db, entry)
                null
            }

            15 -> {
                val dao =
                    first as VocabDaoImpl
                val entity =
                    second as StreakCacheEntity
                val db =
                    arg as SQLiteConnection
                dao.cache.insert(db, entity)
                null
            }

            25 -> {
                val controller =
                    first as HistoryController
                val id =
                    second as String
                val e =
                    arg as Throwable
                // The id leaves hiddenIds in every branch, before the error is inspected.
                controller.hiddenIds.remove(id)
                // A history-disabled error closes the controller. Other errors emit the error event
                // (UNSET) then republish the list (EMPTY) only while the item is still listed, and
                // are otherwise dropped.
                if (HistoryController.isHistoryDisabled(e)) {
                    controller.dispose()
                } else if ((controller.items as List<*>).any { (it as TutorHistoryItem).id == id }) {
                    controller.emit(Sentinel.UNSET)
                    controller.emit(Sentinel.EMPTY)
                }
                Unit
            }

            27 -> {
                val holder =
                    first as TypedHolder
                val handler =
                    second as TutorActionHandler
                val mode =
                    arg as ExerciseType
                // The dialog is dismissed before the chosen mode is handled.
                holder.fadeOutAndRemove()
                handler.invoke(mode)
                Unit
            }

            else -> Unit
        }
}
