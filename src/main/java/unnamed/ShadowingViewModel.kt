/*
 * Drives one shadowing conversation, where each pair holds a sample turn and a user turn.
 * startPairAt rebuilds currentPair for a position, starts the audio and arms a 15000 ms fallback
 * in pendingRunnable. onTurnUpdated receives the finished recording and uploads it as a speak
 * attempt. A success goes to ResultHandler, while a failure goes to handleAttemptError, which puts
 * the user turn back to WAITING. State is shared through currentPair, pairs, items and
 * disposables, and buildFeedbackMap and startReplay read the graded pairs afterwards.
 */
package unnamed

import timber.log.Timber
import app.bind.SingleLiveEvent
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.new4english.learnenglish.R
import api.response.BaseResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakAttemptResponse
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakAttemptResult
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakScores
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakWordScore
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakSessionSummary
import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/**
 * ViewModel hội thoại Shadowing: phát lượt mẫu, nhận bản thu của người dùng và nộp lên BE để chấm.
 */
class ShadowingViewModel(
    appContext: Context,
    translateSource: SearchApi,
    startRecordingUseCase: ProfileViewModel,
    stopRecordingUseCase: HistoryViewModel,
    cancelRecordingUseCase: CancelRecordingUseCase,
    clearCacheUseCase: RepoViewModel,
    submitSpeechProgressUseCase: SubmitSpeechProgressUseCase,
    private val submitSpeakAttemptUseCase: SubmitSpeakAttemptUseCase,
    val closeSessionUseCase: RepositoryHolder3,
    savedStateHandle: SavedStateHandle,
) : BaseConversationViewModel(
    appContext,
    translateSource,
    startRecordingUseCase,
    stopRecordingUseCase,
    cancelRecordingUseCase,
    clearCacheUseCase,
    submitSpeechProgressUseCase,
    savedStateHandle
) {
    var sessionSummary: SpeakSessionSummary? = null

    /**
     * Overrides the base class's speaker key with a fixed prefix.
     */
    override fun getSpeakerKey(): String = "shadowing_"

    val micEnabled = MutableLiveData(false)

    val speechCounter = SingleLiveEvent<Any>()

    /** turnId -> nhận xét của lần chấm; bỏ qua lượt thiếu turnId hoặc nhận xét trống. */
    fun buildFeedbackMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // Pairs that share a turnId overwrite each other, so the last one iterated wins. For
        // example, feedback "Good" on turn "t1" gives {"t1"="Good"}, while feedback of "  " adds
        // nothing.
        for (entry in pairs.values) {
            val turn = entry.userResultTurn
            val turnId = turn.turnId
            val attemptResult: SpeakAttemptResult? = turn.attemptResult
            val feedback: String? = attemptResult?.feedback
            if (turnId != null && turnId.isNotBlank() && feedback != null && feedback.isNotBlank()) {
                map[turnId] = feedback
            }
        }
        return map
    }

    override fun startPairAt(position: Int, isForceStop: Boolean) {
        // Positions equal to or past the end of pairList are ignored and leave every state
        // untouched.
        if (position >= pairList.size) {
            return
        }
        // Earlier audio is stopped first, and the mic stays LOCKED while the pair's audio plays.
        stopPlayback()
        micController.state.setValue(RecordingState.LOCKED)
        panelState.setValue(PanelState.MIC_PANEL)

        val pair = applyUserSide(pairList[position])
        val first = pair.first
        val second = pair.second
        val isUserFirst = first.isUser
        // Whichever side is not the user's is treated as the sample turn.
        val modelTurn = if (!isUserFirst) first else second

        // Prior grading is looked up in pairs by the same position, so a replayed pair keeps its
        // text and attempt result.
        val oldResult = pairs[position]?.userResultTurn
        var userTurn = if (first.isUser) first else second
        // Giữ lại kết quả chấm lần trước của lượt người dùng (nếu có).
        if (oldResult != null) {
            userTurn = userTurn.copy(
                userText = oldResult.userText,
                attemptResult = oldResult.attemptResult,
            )
        }
        val modelActive = withoutFlags(modelTurn).copy(
            state = StateKind.ACTIVE,
            status = TurnStatus.NONE,
        )
        val userPrepared = withoutFlags(userTurn)
        val modelInactive = withoutFlags(modelTurn).copy(state = StateKind.INACTIVE)
        // In the model-first case the user turn is shown prepared but not active, because it only
        // becomes active after the model's audio.
        currentPair = if (!isUserFirst) {
            createOrderedPair(modelActive, userPrepared)
        } else {
            createOrderedPair(modelInactive, userPrepared)
        }
        items.setValue(buildItems(position, ResultType.PLAYING_MODEL))
        scrollIndex.setValue(indexOfPairItem(position))

        // The model speaks first, so its audio plays. After 15000 ms the user's turn waits
        // (DispatchRunnable8 kind 8), unless pendingRunnable is removed first.
        if (!isUserFirst) {
            val playbackTimeout = DispatchRunnable8(this, position, 8)
            mainHandler.postDelayed(playbackTimeout, 15000L)
            // The timeout is stored so that other code can remove it before it fires.
            pendingRunnable = playbackTimeout
            // The early return means the code below runs only when the user's turn comes first in
            // the pair.
            updateAudioUrl(modelActive.audioUrl)
            return
        }
        val userActive = userPrepared.copy(
            state = StateKind.ACTIVE,
            status = TurnStatus.NONE,
        )
        // This replaces the pair built above. The sample stays inactive, the user turn becomes
        // active, and the user turn's own audioUrl is played.
        currentPair = createOrderedPair(modelInactive, userActive)
        items.setValue(buildItems(position, ResultType.PLAYING_MODEL))
        // Fallback that fires after 15000 ms unless cancelled through pendingRunnable: the sample
        // turn goes inactive and the pair shows its result (SubmitAnswerTask).
        val playbackTimeout = SubmitAnswerTask(this, userActive, modelInactive, position, 1)
        mainHandler.postDelayed(playbackTimeout, 15000L)
        pendingRunnable = playbackTimeout
        updateAudioUrl(userActive.audioUrl)
    }

    override fun onTurnUpdated(position: Int, userTurnId: String, filePath: String) {
        // A recording that arrives with no current pair is dropped silently.
        val cur = currentPair ?: return
        val first = cur.first
        val second = cur.second
        val firstId = first.id

        // The recording path goes to the first turn only when its id matches userTurnId. Any other
        // id is written onto the second turn.
        currentPair = if (firstId == userTurnId) {
            Pair(first.copy(recordingPath = filePath), second)
        } else {
            Pair(first, second.copy(recordingPath = filePath))
        }

        val logger = Timber.Forest
        logger.d("[ShadowingConversation] context=recording_committed turn=$userTurnId path=$filePath")

        val targetTurn = if (firstId == userTurnId) first else second
        val turnId = targetTurn.turnId
        // Both a null turnId and an empty one stop the upload here.
        if (turnId.isNullOrEmpty()) {
            logger.w("[ShadowingConversation] missing turnId for turn=$userTurnId — không nộp được bản thu (hội thoại v1/thiếu sessionId?)")
            // Không có turnId thì không nộp được: nhả trạng thái đồng bộ, đưa lượt về chờ và báo lỗi.
            isSyncing.setValue(false)
            val waitingTurn = targetTurn.copy(status = TurnStatus.WAITING)
            currentPair = if (firstId == userTurnId) {
                Pair(waitingTurn, second)
            } else {
                Pair(first, waitingTurn)
            }
            items.setValue(buildItems(position, ResultType.WAITING_USER))
            micController.reset()
            errorMessage.setValue(appContext.getString(R.string.ai_conversation_attempt_network_error))
            return
        }

        // Each upload gets a fresh random attempt id, which is sent as a form part together with
        // the audio.
        val attemptId = UUID.randomUUID().toString()
        val durationMs = BaseConversationViewModel.getAudioDurationMillis(filePath)
        val params = SpeakAttemptParams(durationMs, getConversation().sessionId, turnId, filePath, attemptId)

        // Gửi bản thu dạng multipart: file âm thanh + mã lần nộp + thời lượng.
        val repository = submitSpeakAttemptUseCase.repository as ConversationRemoteService
        val file = File(params.audioFilePath)
        val audioBody = file.asRequestBody("audio/wav".toMediaTypeOrNull())
        val audioPart = MultipartBody.Part.createFormData("audio", file.name, audioBody)
        val textType = "text/plain".toMediaTypeOrNull()
        val attemptIdBody = params.attemptId.toRequestBody(textType)
        val durationBody = params.durationMs.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val call: Single<BaseResponse<SpeakAttemptResponse>> = repository.api.postAttempt(
            params.sessionId,
            params.turnId,
            audioPart,
            attemptIdBody,
            durationBody
        )
        // If the response data is null, requireNotNull throws inside map, and the error consumer
        // then handles it like a network failure. The call runs on the io scheduler and both
        // callbacks run on the main thread, where LiveData.setValue is allowed.
        val request = call.map { response: BaseResponse<SpeakAttemptResponse> -> toAttemptResult(requireNotNull(response.data)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The observer is itself a Disposable. Adding it to disposables lets the pending upload be
        // disposed together with the other subscriptions.
        val observer = ConsumerSingleObserver<SpeakAttemptResult>(
            { result -> ResultHandler(this, position, 8).invoke(result) },
            { error -> handleAttemptError(userTurnId, position, error) },
        )
        request.subscribe(observer)
        disposables.add(observer)
    }

    /** The graded attempt as a card keeps it: the attempt's scores and words with the turn's status and retries left. */
    private fun toAttemptResult(response: SpeakAttemptResponse): SpeakAttemptResult {
        // SpeakScores takes its values in the order pronunciation, fluency, prosody, which differs
        // from the order in ShadowingScores. Missing scores or levels stay null, while missing
        // warnings or words become empty lists.
        val attempt = response.attempt
        val turn = response.turn
        return SpeakAttemptResult(
            attempt.validationStatus, attempt.invalidCode, attempt.invalidMessage, attempt.warningMessages.orEmpty(),
            attempt.scores?.let { SpeakScores(it.pronunciation, it.fluency, it.prosody) },
            attempt.levels?.let { ListUtils2.toSpeakLevels(it) },
            attempt.words.orEmpty().map { SpeakWordScore(it.text, it.score, it.severity) }, attempt.feedback,
            turn.status, turn.statusLabel, turn.validAttemptCount, turn.maxValidAttempts, turn.retryLeft
        )
    }

    /** A failed upload puts the user turn back to waiting and reports the network error. */
    private fun handleAttemptError(userTurnId: String, position: Int, error: Throwable) {
        Timber.Forest.w(error, "[ShadowingConversation] context=attempt_failed turn=$userTurnId")
        // Syncing is released before the null check, so the flag is cleared even when there is no
        // current pair to reset.
        isSyncing.setValue(false)
        val cur = currentPair ?: return
        // The turn is matched by id the same way as in onTurnUpdated. The recording path stays on
        // the turn, and only its status changes.
        currentPair = if (cur.first.id == userTurnId) {
            Pair(cur.first.copy(status = TurnStatus.WAITING), cur.second)
        } else {
            Pair(cur.first, cur.second.copy(status = TurnStatus.WAITING))
        }
        // The recovery mirrors the missing-turnId branch: the list shows WAITING_USER, the mic
        // resets and the same network error string is shown.
        items.setValue(buildItems(position, ResultType.WAITING_USER))
        micController.reset()
        errorMessage.setValue(appContext.getString(R.string.ai_conversation_attempt_network_error))
    }

    override fun startReplay() {
        // Only user result turns that have a recordingPath are counted. Files that no longer exist
        // are left out of the size total. For example, three recordings with one file deleted log
        // recordings=3 files_found=2, and the total is the sum of the two remaining lengths.
        val recordings = pairs.values.map { it.userResultTurn }
            .filter { it.recordingPath.isNotEmpty() }
        val files = recordings.mapNotNull { File(it.recordingPath).takeIf { f -> f.exists() } }
        val bytesTotal = files.fold(0L) { acc, f -> acc + f.length() }
        Timber.Forest.d(
            "[ShadowingAudio] replay_start recordings=${recordings.size} files_found=${files.size} total_size=${BaseConversationViewModel.formatFileSize(bytesTotal)}"
        )
        // The replay itself is left to the base class, and this override only adds the log line.
        super.startReplay()
    }
}
