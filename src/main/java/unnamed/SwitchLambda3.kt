package unnamed

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.sqlite.SQLiteConnection
import app.feature.FeatureLockManager
import androidx.fragment.app.FragmentActivity
import com.new4english.learnenglish.R
import api.response.BaseResponse
import com.evvotec.englisheveryday.entities.VocabFolder
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/**
 * A single Function1 whose behaviour is picked by caseIndex, with two captured values. Cases chain
 * by building more instances; for example case 0 builds cases 1 and 2 as its callbacks.
 */
class SwitchLambda3(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Each caseIndex fixes the types of first, second and arg, and a mismatch throws
     * ClassCastException. Any index outside 0–28 falls to the final branch.
     */
    override fun invoke(arg: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val holder =
                    first as ValueHolder6
                val activity =
                    second as FragmentActivity
                val done =
                    arg as BinaryInvoker
                val pid =
                    holder.value as String?
                if (pid == null) {
                    // With no id there is nothing to claim, so this reports failure right away.
                    done.invoke(false, true)
                } else {
                    val onDone =
                        ClickLambda(done, 16)
                    // Case 1 is kept apart from case 2 so that only non-empty codes reach the
                    // toast and flag logic.
                    val onErrorCode =
                        SwitchLambda3(1, done, activity)
                    val request =
                        AdRewardService
                            .claim(0, pid, DeviceInfo.current())
                            .runOn(Workers.io)
                            .deliverOn(UiThread.scheduler())
                    // The result string is a code, and an empty code means success (see case 2).
                    val onResult =
                        SwitchLambda3(2, onDone, onErrorCode)
                    request.observe(
                        ResultObserver(
                            ConsumerLambda(onResult, 27),
                            ConsumerLambda(ErrorLambda(onDone, 0), 28),
                        ),
                    )
                }
                Unit
            }

            1 -> {
                val done =
                    first as BinaryInvoker
                val activity =
                    second as FragmentActivity
                // A null or unknown code shows no toast.
                val code =
                    arg as String?
                val labelRes = when (code) {
                    "ad_limit" -> R.string.ielts_ad_limit
                    "ad_not_verified" -> R.string.ielts_ad_not_verified
                    else -> null
                }
                labelRes?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
                // The second flag is false only for "ad_not_verified"; every other code, null
                // included, passes true.
                done.invoke(false, code != "ad_not_verified")
                Unit
            }

            2 -> {
                val onDone =
                    first as ClickLambda
                val onErrorCode =
                    second as SwitchLambda3
                val code =
                    arg as String
                // An empty code counts as success and runs onDone; any other text is treated as an
                // error code.
                if (code.isEmpty()) onDone.invoke() else onErrorCode.invoke(code)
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
                fragment.articleTitle = folder.name
                // A null or blank key has to pass the "addSelveBex" gate first; a keyed folder
                // goes straight to preview.
                if (folder.key.isNullOrBlank()) {
                    // If the fragment has no context, nothing happens beyond the field updates
                    // above.
                    fragment.context?.let {
                        val wrapper =
                            it as ContextWrapper
                        FeatureLockManager
                            .getInstance()
                            .handleClick(
                                "addSelveBex",
                                null,
                                ContextLambda(21, wrapper, fragment, folder),
                                FolderLambda(28, fragment, folder),
                            )
                    }
                } else {
                    fragment.showImportPreview(folder)
                }
                Unit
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
                        ?.mapNotNull { ArticleIds.normalize(it).takeIf { s -> s.isNotEmpty() } }
                        ?.toSet()
                        ?: emptySet()

                // Words are normalized, empty results are dropped and duplicates merge in the set.
                fragment.highlightWords = words
                fragment.renderHighlightedText()
                Unit
            }

            5 -> {
                val sheet =
                    first as ReaderShareSheetFragment
                val binding =
                    second as ShareViewHolder
                val rendered =
                    arg as RenderedShare
                val preview = rendered.preview
                // preview may be the same bitmap as original, so it is recycled separately only
                // when the two differ, to avoid recycling one bitmap twice.
                if (!sheet.isAdded) {
                    // Nếu Fragment bị đóng trước khi ảnh render xong, dọn dẹp bộ nhớ luôn
                    if (preview != rendered.original) preview.recycle()
                    rendered.original.recycle()
                } else {
                    // The sheet takes over both bitmaps here instead of recycling them.
                    sheet.shareImages = rendered
                    binding.loadingView
                        .visibility = View.GONE

                    binding.previewImage
                        .setImageBitmap(preview)
                    sheet.setActionsEnabled(true)
                }
                Unit
            }

            6 -> {
                val repository =
                    first as ReadingPracticeRepositoryImpl
                val newsId =
                    second as String
                val response =
                    arg as DataHolderDto
                repository.logRequest(response.code, "practice($newsId)")

                // A mapped result with an empty newsId gets the requested id. Null data yields an
                // UNAVAILABLE placeholder with empty content.
                response.data?.let { dto ->
                    repository.mapper.map(dto).let { practice ->
                        if (practice.newsId.isEmpty()) practice.copy(newsId = newsId) else practice
                    }
                }
                    ?: ReadingPractice(
                        newsId = newsId,
                        status = BuildStatus.UNAVAILABLE,
                        exercises =
                        emptyList(),
                        sectionKeys =
                        emptySet(),
                        dictationRule =
                        DictationRule(),
                        sections =
                        emptyList(),
                    )
            }

            7 -> {
                val viewModel =
                    first as PracticeViewModel2
                val state =
                    second as ExerciseState
                val attemptResult =
                    arg as PracticeAttemptResultEntity
                PracticeResult(
                    newsId =
                    viewModel.currentNewsId,
                    mode =
                    viewModel.practiceMode,
                    items =
                    state.set.items.mapIndexed { i, exercise ->
                        val dictation = state.dictations[i]
                        // A null dictation entry leaves answer, score and feedback null and exact
                        // false.
                        PracticeResult.PracticeItem(
                            exercise =
                            exercise,
                            listeningAnswer =
                            dictation?.answer,
                            listeningExact =
                            dictation?.exact ?: false,
                            score =
                            dictation?.score,
                            feedback =
                            dictation?.feedback,
                        )
                    },
                    entity =
                    attemptResult,
                )
            }

            8 -> {
                val dao =
                    first as SearchHistoryDaoImpl
                val entity =
                    second as RecentVocabCacheEntity
                val db =
                    arg as SQLiteConnection
                // Writes through the passed database handle and yields null.
                dao.cache.upsert(db, entity)
                null
            }

            9 -> {
                val source =
                    first as AttemptSource
                val timeRange =
                    second as AttemptWindow
                val detail =
                    arg as IeltsTestDetailEntity
                // Latest attempt finished at most 5 minutes before the range end
                val attempt =
                    detail.history.lastOrNull { it.finishedAt >= timeRange.endedAt - 300_000L }
                if (attempt == null) {
                    // With no recent enough attempt, the result is CompletedAction.INSTANCE.
                    CompletedAction.INSTANCE
                } else {
                    val repository =
                        source.repository as AttemptRepositoryImpl
                    val id = attempt.id
                    val loaded =
                        repository.dao.getAttempt(id)
                    ResultAction(
                        MappedResult(loaded, FunctionAdapter(6, AttemptLambda(repository, id, 10)), 1),
                        2,
                    )
                }
            }

            10 -> {
                val helper =
                    first as SyncDatabaseHelper
                val record =
                    second as SyncRecord
                val db =
                    arg as SQLiteConnection
                // Writes through the passed database handle and yields null.
                helper.sequence.upsert(db, record)
                null
            }

            11 -> {
                val repository =
                    first as SearchHistoryRepository
                val entry =
                    second as SearchHistoryEntry
                val db =
                    arg as SQLiteConnection
                // Writes through the passed database handle and yields null.
                repository.cache.upsert(db, entry)
                null
            }

            12 -> {
                val factory =
                    first as ShadowingCardFactory
                val message =
                    second as TutorMessage
                val index =
                    arg as Int
                // index must be a valid position in message.actions, or the lookup throws.
                factory.activity.handleAction(
                    action =
                    message.actions[index],
                    messageId =
                    message.id,
                )
                Unit
            }

            13 -> {
                val fragment =
                    first as ShareVocabFragment
                val view =
                    second as ImageView?
                val bitmap =
                    arg as Bitmap
                // A bitmap that arrives after the fragment is detached is neither stored nor
                // shown. A null view only skips display.
                if (fragment.isAdded) {
                    fragment.cardBitmap =
                        bitmap
                    view?.setImageBitmap(bitmap)
                }
                Unit
            }

            14 -> {
                val viewModel =
                    first as RegisterViewModel
                val provider =
                    second as String?
                val response =
                    arg as BaseResponse<*>
                // The code is always handled; success, the user save and the analytics event need
                // non-null data.
                viewModel.handleCode(response.code)
                response.data?.let {
                    viewModel.successLiveData.value = true
                    // data must be a UserResponseEntity, or this cast throws.
                    viewModel.saveLoggedInUser(it as UserResponseEntity)

                    val method =
                        when {
                            provider.equals("facebook", true) -> "facebook"

                            provider.equals("google", true) -> "google"

                            provider.equals("apple", true) -> "apple"

                            else -> "facebook"
                        }
                    // A null or unrecognised provider is logged as "facebook".
                    AppUtils.logAnalyticsEvent("sign_up", "method", method)
                }
                Unit
            }

            15 -> {
                val dao =
                    first as VocabDaoImpl
                val entity =
                    second as StreakCacheEntity
                val db =
                    arg as SQLiteConnection
                dao.cache.upsert(db, entity)
                null
            }

            16 -> {
                val dao =
                    first as SyncStateDaoImpl
                val syncState =
                    second as SyncState
                val db =
                    arg as SQLiteConnection
                dao.cache.upsert(db, syncState)
                null
            }

            17 -> {
                val current =
                    first as SpeechResult
                val translate =
                    second as Function1<Any?, Any?>
                var uiState =
                    arg as SpeechUiState
                val speech =
                    uiState.speech
                // The translation is attached only while the state still holds the same feedback
                // and fix as current, so a result that has since changed stays untouched.
                if (speech != null && speech.feedbackCard != null && speech.feedback == current.feedback && speech.fix == current.fix) {
                    val translation =
                        translate.invoke(
                            speech.feedbackCard,
                        ) as TranslationState
                    // Every field is copied in order, and only the last one, the translation, is
                    // replaced.
                    uiState =
                        uiState.copy(
                            speech = SpeechResult(
                                speech.words,
                                speech.text,
                                speech.score,
                                speech.feedback,
                                speech.fix,
                                speech.finished,
                                speech.good,
                                speech.prosody,
                                speech.fluency,
                                translation,
                            ),
                        )
                }
                uiState
            }

            18 -> {
                val session =
                    first as TutorSession
                val block =
                    second as TutorLineBlock
                val fix =
                    arg as String
                // The fix is recorded under the block id before the prompt is replaced with the
                // edited text.
                session.pendingFixes[block.id] = fix
                TutorSession.replacePrompt(block, session, block.copy(text = fix, edited = true))
                Unit
            }

            19 -> {
                val slot =
                    first as SpeechSlot
                val text =
                    second as String
                val uiState =
                    arg as SpeechUiState
                val card =
                    uiState.card
                // Loading is cleared only if slot and text still match. Otherwise the state is
                // returned unchanged.
                if (uiState.slot == slot && card.text == text) uiState.copy(card = card.copy(loading = false)) else uiState
            }

            20 -> {
                val clips =
                    first as CallbackStack
                val session =
                    second as TutorSession
                // This instance registers itself as the next completion callback, so each true
                // result plays the clip at the top of clips. False, or an empty stack, stops the
                // chain.
                if (arg as Boolean) {
                    (clips.peek() as AudioClip?)?.let { clip ->
                        session.audioPlayer.play(clip.url!!, clip.id, PlaybackSource.TUTOR, SwitchLambda3(20, clips, session))
                    }
                }
                Unit
            }

            21 -> {
                val session =
                    first as TutorSession
                val onReady =
                    second as Function1<Any?, Any?>
                val dto =
                    arg as TutorBootstrapDto
                val bootstrap =
                    TutorBootstrap.from(dto)
                // Flags and settings are applied before the emit and before onReady(true).
                session.quotaState = bootstrap.flags
                session.applySettings(bootstrap.settings)
                session.emit(
                    ChoiceVariant.variantB,
                )
                onReady.invoke(true)
                Unit
            }

            22 -> {
                val session =
                    first as TutorSession
                val mapper =
                    second as PromptMapper
                val message =
                    arg as TutorMessage
                session.mapItemPrompts(message, mapper)
            }

            23 -> {
                val playing =
                    first as AudioClip?
                val session =
                    second as TutorSession
                val clip =
                    arg as AudioClip
                // Completion of any clip other than playing is ignored.
                if (clip.id == playing?.id) session.finishSpeakingTurn()
                Unit
            }

            24 -> {
                val session =
                    first as TutorSession
                val message =
                    second as TutorMessage
                if (arg as Boolean) {
                    // Runs only when arg is true.
                    session.updateItem(message.id, ResponseMapper3(5))
                }
                Unit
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

            26 -> {
                val viewModel =
                    first as FreeTalkViewModel
                val action =
                    second as FreeTalkAction
                val e =
                    arg as Throwable
                val stateFlow =
                    viewModel.stateFlow
                // A TOPIC failure always counts as not found. SESSION and SPEECH count only when
                // the error is Blocked with NOT_FOUND.
                val notFound =
                    when (action) {
                        FreeTalkAction.TOPIC ->

                            true

                        FreeTalkAction.SESSION -> {
                            (SessionFailure.from(e) as? SessionFailure.Blocked)?.block?.code == ErrorCodes.NOT_FOUND
                        }

                        FreeTalkAction.SPEECH -> {
                            (SpeechErrorState.from(e) as? SpeechErrorState.Blocked)?.block?.code == ErrorCodes.NOT_FOUND
                        }
                    }
                stateFlow.value = TalkStateUpdate(isNotFound = notFound)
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

            28 -> {
                val currentVoice =
                    first as String?
                val activity =
                    second as TutorShadowingActivity
                val voice =
                    arg as String
                // Reselecting the current voice, or having no session, does nothing.
                if (voice != currentVoice && activity.viewModel.session != null) {
                    activity.confirmReset(voice, null, true)
                }
                Unit
            }

            else -> {
                val session =
                    first as TutorShadowingSession
                val viewModel =
                    second as TutorShadowingViewModel
                // Anything other than a Throwable throws here.
                arg as Throwable
                // The reset is skipped while still loading, but the error event is always sent.
                if (!session.isLoading()) session.resetToIdle()
                // With no tutor settings the message is empty.
                viewModel.dispatchEvent(ErrorEvent(viewModel.tutorSettings?.errorMessage ?: ""))
                Unit
            }
        }
}
