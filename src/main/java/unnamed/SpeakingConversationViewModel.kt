/*
 * Runs a speaking-practice conversation in pairs of turns, where the user's own lines start
 * masked. buildTurns makes the cards, startPairAt plays the partner's line and then waits for the
 * user, and onTurnUpdated uploads the user's recording and rebuilds the list. Every rebuild goes
 * through buildItems, which prefers currentPair for the expanded row. unlockedTurnIds and
 * hiddenWordIndexes decide how much of a user turn applyHiddenWords shows; onResume and
 * onPairSelected clear them.
 */
package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.SavedStateHandle
import android.content.Context
import com.new4english.learnenglish.R
import api.response.BaseResponse
import com.evvotec.englisheveryday.data_refactor.remote.response.ConversationProgressResponse
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class SpeakingConversationViewModel(
    appContext: Context,
    translateSource: SearchApi,
    startRecordingUseCase: ProfileViewModel,
    stopRecordingUseCase: HistoryViewModel,
    cancelRecordingUseCase: CancelRecordingUseCase,
    clearCacheUseCase: RepoViewModel,
    submitSpeechProgressUseCase: SubmitSpeechProgressUseCase,
    completeConversationUseCase: CompleteConversationUseCase,
    savedStateHandle: SavedStateHandle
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
    /**
     * getSpeakerKey returns this, while buildTurns and onTurnUpdated write the same prefix as
     * literals, so all three have to agree.
     */
    private val idPrefix = "speaking_"

    init {
        MutableLiveData(false)
        SingleLiveEvent<Any>()
    }

    /**
     * Ids of user turns allowed to show partly; applyHiddenWords masks every other user turn in
     * full.
     */
    private val unlockedTurnIds = LinkedHashSet<String>()
    /**
     * Per user-turn id, the word indexes applyHiddenWords marks HIDDEN; an unlocked turn with no
     * entry stays fully masked.
     */
    private val hiddenWordIndexes = LinkedHashMap<String, Set<Int>>()

    override fun getSpeakerKey(): String = idPrefix

    override fun markProcessing(rawUser: CardState): CardState =
        rawUser.copy(status = TurnStatus.PROCESSING, isPartiallyHidden = false, isFullyHidden = false)

    /**
     * Builds one card per dialogue line in order. The first character speaks the user's lines and
     * the second the partner's, so fewer than two characters makes the indexing throw. Ids are
     * "speaking_" plus the order, e.g. order 3 gives "speaking_3".
     */
    override fun buildTurns(conversation: GeneratedConversation): ArrayList<CardState> {
        val selectedWords = conversation.words.map { it.word }
        val characters = conversation.characters

        return ArrayList(conversation.dialogues.map { d ->
            val isUser = d.isUserTurn
            val key = characters[if (isUser) 0 else 1].key
            val audioUrl = d.speakers.find { it.key == key }?.audioUrl.orEmpty()
            val ch = characters.find { it.key == key }

            CardState(
                id = "speaking_${d.order}",
                side = if (isUser) TurnSpeaker.RIGHT else TurnSpeaker.LEFT,
                state = StateKind.INACTIVE,
                words = ConversationTextSplitter.split(d.text, selectedWords),
                localizeText = d.localizeText.orEmpty(),
                name = ch?.name.orEmpty(),
                image = ch?.image.orEmpty(),
                audioUrl = audioUrl,
                isUser = isUser,
                isFullyHidden = isUser,
            )
        })
    }

    override fun onResume() {
        unlockedTurnIds.clear()
        hiddenWordIndexes.clear()
    }

    /**
     * Stores the recording path on the card of currentPair with userTurnId, or on the right card
     * when the left id doesn't match, then uploads it. Does nothing without a current pair.
     */
    override fun onTurnUpdated(pairIndex: Int, userTurnId: String, filePath: String) {
        val pair = currentPair ?: return
        val (leftCard, rightCard) = pair
        val updatedPair = if (leftCard.id == userTurnId) {
            val left = leftCard.copy(recordingPath = filePath)
            Pair(left, rightCard)
        } else {
            val right = rightCard.copy(recordingPath = filePath)
            Pair(leftCard, right)
        }
        currentPair = updatedPair

        // The order is read back from the id, e.g. "speaking_7" gives 7; if the rest is not a
        // number it falls back to pairIndex * 2 + 1, so pairIndex 2 gives 5.
        val order = userTurnId
            .removePrefix("speaking_")
            .toIntOrNull()
            ?: (pairIndex * 2 + 1)

        val params = SubmitSpeechProgressParams(getConversation().id, order, filePath)

        // The use case's repository must be a ConversationRemoteService, or this cast throws
        // ClassCastException.
        val repository = submitSpeechProgressUseCase.repository as ConversationRemoteService
        val conversationId = params.conversationId
        val audioFile = File(params.audioFilePath)
        val audioBody = audioFile.asRequestBody("audio/wav".toMediaTypeOrNull())
        // The recording goes as part "audio" typed audio/wav under its file name; the order goes
        // as a text/plain body.
        val audioPart = MultipartBody.Part.createFormData("audio", audioFile.name, audioBody)
        val orderBody = params.order.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val request: Single<BaseResponse<ConversationProgressResponse>> =
            repository.api.postProgress(conversationId, orderBody, audioPart)

        val single = request.map { response: BaseResponse<ConversationProgressResponse> -> response }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // On success the response is ignored and a ResultItem is shown under the pair; on failure
        // the user's card goes back to WAITING and the list shows WAITING_USER.
        val observer = ConsumerSingleObserver(
            { _: Any? ->
                items.setValue(buildItems(pairIndex, ResultType.RESULT))
            },
            { _: Throwable ->
                val current = currentPair
                if (current != null) {
                    val (left, right) = current
                    currentPair = if (left.id == userTurnId) {
                        Pair(left.copy(status = TurnStatus.WAITING), right)
                    } else {
                        Pair(left, right.copy(status = TurnStatus.WAITING))
                    }
                }
                items.setValue(buildItems(pairIndex, ResultType.WAITING_USER))
            }
        )
        single.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * One PairHolder per pair, labelled from 1; only the pair at index also gets its two
     * TurnItems, plus a ResultItem when type is RESULT. E.g. three pairs, index 1 and RESULT give
     * six items: holder 0, holder 1, two turns, result, holder 2.
     */
    override fun buildItems(index: Int, type: ResultType): ArrayList<ListItem> {
        val list = arrayListOf<ListItem>()

        pairList.forEachIndexed { i, pair ->
            val showExpanded = i == index
            val isSelected = doneIndices.contains(i)
            val isFinished = isPairDone(i)

            list.add(
                PairHolder(
                    i,
                    appContext.getString(R.string.ai_conversation_pair_label, i + 1),
                    showExpanded,
                    isSelected,
                    showExpanded,
                    !isFinished
                )
            )
            if (showExpanded) {
                // The live currentPair wins; the stored pair, with flags stripped and the user
                // card masked, is used only when none is current.
                val (left, right) = currentPair ?: run {
                    val (l0, r0) = applyUserSide(pair)

                    if (l0.isUser) {
                        Pair(withoutFlags(l0).applyHiddenWords(), withoutFlags(r0))
                    } else {
                        Pair(withoutFlags(l0), withoutFlags(r0).applyHiddenWords())
                    }
                }

                list.add(TurnItem(i, left))
                list.add(TurnItem(i, right))
                if (type == ResultType.RESULT) {
                    list.add(ResultItem(i))
                }
            }
        }

        return list
    }

    // Masks a user turn fully unless it was unlocked; unlocked turns hide only the chosen words.
    fun CardState.applyHiddenWords(): CardState {
        if (!isUser) return this
        if (id !in unlockedTurnIds) {
            return copy(isPartiallyHidden = false, isFullyHidden = true)
        }
        val visibleIndexes = hiddenWordIndexes[id]
            ?: return copy(isPartiallyHidden = false, isFullyHidden = true)

        // E.g. a stored set {0, 2} on four words marks words 0 and 2 HIDDEN and leaves 1 and 3
        // unchanged.
        return copy(
            words = words.mapIndexed { index, word ->
                if (index in visibleIndexes) {
                    word.copy(status = WordStatus.HIDDEN)
                } else {
                    word
                }
            },
            isPartiallyHidden = true,
            isFullyHidden = false
        )
    }

    /**
     * Locks the mic and shows the partner's card active beside the masked, inactive user card.
     * Indexes at or past the end of pairList are ignored.
     */
    override fun startPairAt(index: Int, fromRecord: Boolean) {
        if (index >= pairList.size) return
        stopPlayback()
        val controller = micController
        controller.state.setValue(RecordingState.LOCKED)
        panelState.setValue(PanelState.MIC_PANEL)
        val (firstTurn, secondTurn) = applyUserSide(pairList[index])
        val firstIsUser = firstTurn.isUser
        val partnerCard = if (!firstIsUser) firstTurn else secondTurn
        val userCard = if (!firstIsUser) secondTurn else firstTurn
        // A restart from a record drops this turn's unlock and word set, so it is masked in full
        // again.
        if (fromRecord) {
            unlockedTurnIds.remove(userCard.id)
            hiddenWordIndexes.remove(userCard.id)
        }
        val activeReady = withoutFlags(partnerCard)
            .copy(
                state = StateKind.ACTIVE,
                status = TurnStatus.NONE,
                isPartiallyHidden = false,
                isFullyHidden = false
            )

        val inactiveHidden = withoutFlags(userCard)
            .applyHiddenWords()
            .copy(state = StateKind.INACTIVE)

        currentPair = createOrderedPair(activeReady, inactiveHidden)
        val playState = items
        playState.setValue(buildItems(index, ResultType.PLAYING_MODEL))
        scrollIndex.setValue(indexOfPairItem(index))
        // Outside a replay the partner audio plays in PLAYING_MODEL; if playback never finishes,
        // the runnable moves the list to WAITING_USER after 15 seconds.
        if (!isReplaying) {
            // Fallback in case the partner audio never finishes.
            val runnable = Runnable {
                stopPlayback()
                items.setValue(buildItems(index, ResultType.WAITING_USER))
            }
            mainHandler.postDelayed(runnable, 15_000L)
            pendingRunnable = runnable
            updateAudioUrl(activeReady.audioUrl)
            return
        }
        // During a replay no audio plays: the partner card turns inactive, the user card WAITING,
        // and the mic controller is reset.
        currentPair = createOrderedPair(
            activeReady.copy(state = StateKind.INACTIVE),
            inactiveHidden.copy(status = TurnStatus.WAITING)
        )
        playState.setValue(buildItems(index, ResultType.WAITING_USER))
        controller.reset()
    }

    /**
     * Ignored while recording or syncing, and unless index is already the selected pair; otherwise
     * restarts that pair as from a record, re-masking its user turn.
     */
    override fun onPairSelected(index: Int) {
        if (
            micController.state.value == RecordingState.RECORDING ||
            isSyncing.value == true
        ) return

        if (selectedIndex.value != index) return

        pendingIndex = index
        panelState.setValue(PanelState.MIC_PANEL)
        startPairAt(index, true)
    }

}
