/*
 * Extension functions on SwitchLambda3, one per kind, each casting the captured first and second
 * values and the single argument to the types that kind expects, then returning Unit, null or a
 * computed value. Some kinds build others: kind 0 creates kind 1 as the error-code handler and
 * kind 2 as the result splitter of a reward claim, and kind 20 creates a fresh kind 20 as the
 * completion callback of each clip it plays. The rest hand their values to a repository, DAO,
 * session, fragment or view model. Every Kotlin `as` here throws at the cast when the stored
 * object has another type, and a non-null target type also rejects null.
 */
package unnamed

import android.view.View
import androidx.sqlite.SQLiteConnection
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.new4english.learnenglish.R
import android.graphics.Bitmap
import android.widget.ImageView
import api.response.BaseResponse
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity

/** Kinds 0 to 2, 5 to 7, 9, 12 to 14, 16 to 24, 26, 28 and 29 of [SwitchLambda3], whose targets or their members no file of the tree declares (the ad-reward claim, share preview, sync state, reader practice, sign-up code handling, dictation, and tutor speech and session classes of another version of the app), moved out whole; no caller builds these kinds. */
internal object SwitchLambda3Cases {
    /**
     * Returns Unit in every case, so the caller learns the outcome only through done, which
     * receives two Boolean arguments.
     */
    internal fun SwitchLambda3.switchLambda3Case0(arg: Any?): Any? = run {
                val holder =
                    first as ValueHolder6
                val activity =
                    second as FragmentActivity
                val done =
                    arg as Function2<Any?, Any?, Any?>
                val pid =
                    holder.value as String?
                if (pid == null) {
                    // Without an id, no request is made and done gets (false, true), the same pair
                    // kind 1 passes for any code other than "ad_not_verified".
                    done.invoke(false, true)
                } else {
                    val onDone =
                        ClickLambda(done, 16)
                    // Kind 1 captures done and the activity, so a failed claim can show a toast
                    // before reporting to done.
                    val onErrorCode =
                        SwitchLambda3(1, done, activity)
                    // The claim runs on Workers.io and its result is delivered on the UI
                    // scheduler, so the kind 1 toast and the done calls run on that scheduler.
                    val request =
                        AdRewardService
                            .claim(0, pid, DeviceInfo.current())
                            .runOn(Workers.io)
                            .deliverOn(UiThread.scheduler())
                    val onResult =
                        SwitchLambda3(2, onDone, onErrorCode)
                    // A success value goes through ConsumerLambda 27 into kind 2, and a thrown
                    // error goes through ErrorLambda kind 0 wrapping onDone, so a failure never
                    // reaches the error-code branch.
                    request.observe(
                        ResultObserver(
                            ConsumerLambda(onResult, 27),
                            ConsumerLambda(ErrorLambda(onDone, 0), 28),
                        ),
                    )
                }
                Unit
    }

    /**
     * Only two codes have a message: "ad_limit" and "ad_not_verified" each show a long toast,
     * while any other code, including null, shows nothing.
     */
    internal fun SwitchLambda3.switchLambda3Case1(arg: Any?): Any? = run {
                val done =
                    first as Function2<Any?, Any?, Any?>
                val activity =
                    second as FragmentActivity
                val code =
                    arg as String?
                val labelRes = when (code) {
                    "ad_limit" -> R.string.ielts_ad_limit
                    "ad_not_verified" -> R.string.ielts_ad_not_verified
                    else -> null
                }
                labelRes?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
                // The second value is false only for "ad_not_verified". For example, "ad_limit"
                // gives done(false, true), "ad_not_verified" gives done(false, false), and null
                // gives done(false, true).
                done.invoke(false, code != "ad_not_verified")
                Unit
    }

    /**
     * Splits a claim result: the empty string means success and goes to onDone, and any other
     * string is an error code sent to kind 1. A null argument fails the non-null cast.
     */
    internal fun SwitchLambda3.switchLambda3Case2(arg: Any?): Any? = run {
                val onDone =
                    first as ClickLambda
                val onErrorCode =
                    second as SwitchLambda3
                val code =
                    arg as String
                if (code.isEmpty()) onDone.invoke() else onErrorCode.invoke(code)
                Unit
    }



    internal fun SwitchLambda3.switchLambda3Case5(arg: Any?): Any? = run {
                val sheet =
                    first as ReaderShareSheetFragment
                val binding =
                    second as ShareViewHolder
                val rendered =
                    arg as RenderedShare
                val preview = rendered.preview
                // If the sheet is gone, both bitmaps are released. The preview is recycled only
                // when it is a separate object from the original, so a shared bitmap is not
                // recycled twice.
                if (!sheet.isAdded) {
                    // Nếu Fragment bị đóng trước khi ảnh render xong, dọn dẹp bộ nhớ luôn
                    if (preview != rendered.original) preview.recycle()
                    rendered.original.recycle()
                } else {
                    // The images are stored on the sheet before the actions are enabled, so an
                    // action becomes available only once shareImages is set.
                    sheet.shareImages = rendered
                    binding.loadingView
                        .visibility = View.GONE

                    binding.previewImage
                        .setImageBitmap(preview)
                    sheet.setActionsEnabled(true)
                }
                Unit
    }

    internal fun SwitchLambda3.switchLambda3Case6(arg: Any?): Any? = run {
                val repository =
                    first as ReadingPracticeRepositoryImpl
                val newsId =
                    second as String
                val response =
                    arg as DataHolderDto
                // Logs every response, including one without data, before mapping it.
                repository.logRequest(response.code, "practice($newsId)")

                // Mapped data keeps its own newsId unless that id is empty, in which case the
                // requested id is filled in. Without data, the result is an UNAVAILABLE
                // placeholder with empty lists and sets, so callers always get a ReadingPractice
                // for the requested id.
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

    internal fun SwitchLambda3.switchLambda3Case16(arg: Any?): Any? = run {
                val dao =
                    first as SyncStateDaoImpl
                val syncState =
                    second as SyncState
                val db =
                    arg as SQLiteConnection
                // Writes through dao.cache on the connection passed in and returns null rather
                // than Unit.
                dao.cache.upsert(db, syncState)
                null
    }

    /**
     * Works as a state reducer: it returns either the incoming state or a copy with a translation
     * attached.
     */
    internal fun SwitchLambda3.switchLambda3Case17(arg: Any?): Any? = run {
                val current =
                    first as SpeechResult
                val translate =
                    second as Function1<Any?, Any?>
                var uiState =
                    arg as SpeechUiState
                val speech =
                    uiState.speech
                // The translation is applied only while the current speech still has a card and
                // the same feedback and fix as the result captured when the lambda was built. A
                // state whose speech has changed in between is returned untouched.
                if (speech != null && speech.feedbackCard != null && speech.feedback == current.feedback && speech.fix == current.fix) {
                    // translate is called synchronously with the card, and its return value must
                    // be a TranslationState.
                    val translation =
                        translate.invoke(
                            speech.feedbackCard,
                        ) as TranslationState
                    // Every other field of the speech result is copied unchanged, and only the
                    // last field is replaced with the new translation.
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

    internal fun SwitchLambda3.switchLambda3Case18(arg: Any?): Any? = run {
                val session =
                    first as TutorSession
                val block =
                    second as TutorLineBlock
                val fix =
                    arg as String
                // The fix is recorded under the block id before the prompt is swapped, so the
                // session already holds the pending entry when replacePrompt runs.
                session.pendingFixes[block.id] = fix
                // The replacement is a copy of the block with the fix as its text and edited set
                // to true.
                TutorSession.replacePrompt(block, session, block.copy(text = fix, edited = true))
                Unit
    }

    internal fun SwitchLambda3.switchLambda3Case21(arg: Any?): Any? = run {
                val session =
                    first as TutorSession
                val onReady =
                    second as Function1<Any?, Any?>
                val dto =
                    arg as TutorBootstrapDto
                val bootstrap =
                    TutorBootstrap.from(dto)
                // Flags and settings are applied before READY is emitted, and onReady(true) comes
                // last, so both listeners see the session already configured.
                session.quotaState = bootstrap.flags
                session.applySettings(bootstrap.settings)
                session.emit(
                    ChoiceVariant.READY,
                )
                onReady.invoke(true)
                Unit
    }

    internal fun SwitchLambda3.switchLambda3Case22(arg: Any?): Any? = run {
                val session =
                    first as TutorSession
                val mapper =
                    second as PromptMapper
                val message =
                    arg as TutorMessage
                // Returns whatever mapItemPrompts returns, unlike the kinds around it that return
                // Unit.
                session.mapItemPrompts(message, mapper)
    }

    internal fun SwitchLambda3.switchLambda3Case23(arg: Any?): Any? = run {
                val playing =
                    first as AudioClip?
                val session =
                    second as TutorSession
                val clip =
                    arg as AudioClip
                // The turn ends only when the finished clip is the one captured as playing. If
                // nothing was captured, the right side is null and the ids match only when clip.id
                // is null too.
                if (clip.id == playing?.id) session.finishSpeakingTurn()
                Unit
    }

    internal fun SwitchLambda3.switchLambda3Case24(arg: Any?): Any? = run {
                val session =
                    first as TutorSession
                val message =
                    second as TutorMessage
                // A false argument leaves the message as it is, and only true updates it by id
                // with ResponseMapper3 kind 5.
                if (arg as Boolean) {
                    session.updateItem(message.id, ResponseMapper3(5))
                }
                Unit
    }

    internal fun SwitchLambda3.switchLambda3Case26(arg: Any?): Any? = run {
                val viewModel =
                    first as FreeTalkViewModel
                val action =
                    second as FreeTalkAction
                val e =
                    arg as Throwable
                val stateFlow =
                    viewModel.stateFlow
                // TOPIC always counts as not found. SESSION and SPEECH count as not found only
                // when the error maps to a Blocked variant whose block code equals
                // ErrorCodes.NOT_FOUND, and any other variant or a null block gives false. As a
                // value-producing when without else, it must cover every FreeTalkAction.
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
                // Assigns a fresh TalkStateUpdate instead of copying the previous value, so only
                // isNotFound is set from this error.
                stateFlow.value = TalkStateUpdate(isNotFound = notFound)
                Unit
    }

    internal fun SwitchLambda3.switchLambda3Case20(arg: Any?): Any? = run {
                val clips =
                    first as CallbackStack
                val session =
                    second as TutorSession
                // Each playback is started with a new kind 20 over the same clips and session as
                // its callback, so a true result plays the clip at the top of the stack again. The
                // chain stops when the argument is false or peek returns null. A clip with a null
                // url throws at `!!`.
                if (arg as Boolean) {
                    (clips.peek() as AudioClip?)?.let { clip ->
                        session.audioPlayer.play(clip.url!!, clip.id, PlaybackSource.TUTOR, SwitchLambda3(20, clips, session))
                    }
                }
                Unit
    }

    internal fun SwitchLambda3.switchLambda3Case13(arg: Any?): Any? = run {
                val fragment =
                    first as ShareVocabFragment
                val view =
                    second as ImageView?
                val bitmap =
                    arg as Bitmap
                // Once the fragment is detached, the bitmap is neither stored nor shown. Unlike
                // kind 5, nothing recycles it here. A null view still leaves the bitmap stored on
                // the fragment.
                if (fragment.isAdded) {
                    fragment.cardBitmap =
                        bitmap
                    view?.setImageBitmap(bitmap)
                }
                Unit
    }

    internal fun SwitchLambda3.switchLambda3Case14(arg: Any?): Any? = run {
                val viewModel =
                    first as RegisterViewModel
                val provider =
                    second as String?
                val response =
                    arg as BaseResponse<*>
                // Every response code goes to handleCode first, whether or not data is present,
                // and the success steps below run only for non-null data.
                viewModel.handleCode(response.code)
                response.data?.let {
                    viewModel.successLiveData.value = true
                    viewModel.saveLoggedInUser(it as UserResponseEntity)

                    // Matching ignores case, so "Google" logs "google". Any other provider,
                    // including null (Kotlin's nullable equals returns false against a non-null
                    // string), is logged as "facebook".
                    val method =
                        when {
                            provider.equals("facebook", true) -> "facebook"

                            provider.equals("google", true) -> "google"

                            provider.equals("apple", true) -> "apple"

                            else -> "facebook"
                        }
                    Analytics4.logAnalyticsEvent("sign_up", "method", method)
                }
                Unit
    }

    internal fun SwitchLambda3.switchLambda3Case28(arg: Any?): Any? = run {
                val currentVoice =
                    first as String?
                val activity =
                    second as TutorShadowingActivity
                val voice =
                    arg as String
                // A reset is offered only when the chosen voice differs from the current one and
                // the view model already has a session, so picking the same voice, or picking
                // before a session exists, does nothing.
                if (voice != currentVoice && activity.viewModel.session != null) {
                    activity.confirmReset(voice, null, true)
                }
                Unit
    }

    // Kind 12: a row menu action of ShadowingCardFactory, built only by ShadowingViewHolder (both left out).
    internal fun SwitchLambda3.switchLambda3Case12(arg: Any?): Any? = run {
                val factory =
                    first as ShadowingCardFactory
                val message =
                    second as TutorMessage
                val index =
                    arg as Int
                // A negative index, or one past the end of message.actions, throws before
                // handleAction is called.
                factory.activity.handleAction(
                    action =
                    message.actions[index],
                    messageId =
                    message.id,
                )
                Unit
    }

    // Kind 29 (the else branch): the fuller shadowing session's load error, built only by DispatchActionCases.
    internal fun SwitchLambda3.switchLambda3Case29(arg: Any?): Any? = run {
                val session =
                    first as TutorShadowingSession
                val viewModel =
                    second as TutorShadowingViewModel
                arg as Throwable
                // Only a session that is not loading is reset to idle. The error event is
                // dispatched in both cases, with an empty message when the settings or their
                // message are null.
                if (!session.isLoading()) session.resetToIdle()
                viewModel.dispatchEvent(ErrorEvent(viewModel.tutorSettings?.errorMessage ?: ""))
                Unit
    }

    // Kind 9: an IELTS attempt reload after a submit failed, built only by TestSubmitFunction kind 1 (nothing builds
    // TestSubmitFunction).
    internal fun SwitchLambda3.switchLambda3Case9(arg: Any?): Any? = run {
                val source =
                    first as AttemptSource
                val timeRange =
                    second as AttemptWindow
                val detail =
                    arg as IeltsTestDetailEntity
                // Latest attempt finished at most 5 minutes before the range end
                val attempt =
                    detail.history.lastOrNull { it.finishedAt >= timeRange.endedAt - 300_000L }
                // For example, with endedAt 1,000,000 the threshold is 700,000, so an attempt
                // finished at 650,000 is ignored. lastOrNull takes the last match in list order,
                // not the one with the greatest finishedAt. With no match, the result is
                // CompletedAction.INSTANCE and nothing is loaded.
                if (attempt == null) {
                    CompletedAction.INSTANCE
                } else {
                    // The repository and the attempt id are captured again in AttemptLambda kind
                    // 10, which is passed along with the loaded row.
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

    // Kind 19: a speech card's loading flag (SpeechSlot, SpeechUiState, declared nowhere), built only in
    // CallbackDispatcher6.run()'s default branch, which no construction of CallbackDispatcher6 reaches with a TutorSession.
    internal fun SwitchLambda3.switchLambda3Case19(arg: Any?): Any? = run {
                val slot =
                    first as SpeechSlot
                val text =
                    second as String
                val uiState =
                    arg as SpeechUiState
                val card =
                    uiState.card
                // Loading is cleared only on the card whose slot and text both match the captured
                // ones. A state that has moved on to another card or text comes back unchanged.
                if (uiState.slot == slot && card.text == text) uiState.copy(card = card.copy(loading = false)) else uiState
    }
}
