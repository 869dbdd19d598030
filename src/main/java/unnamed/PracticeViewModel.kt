package unnamed

import app.bind.SingleLiveEvent

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PracticeViewModel(
    submitAttempt: RepositoryViewModel5,
    recoverAttempt: RecoverAttemptUseCase,
    submitMini: WordQueryUseCase,
    private val appContext: Context
) : TestAttemptViewModel(submitAttempt, recoverAttempt, submitMini) {

    var transferTimer: Disposable? = null

    private val sectionState = MutableLiveData<TapeState>()
    val sectionStateView: LiveData<TapeState> = sectionState
    private val phaseState = MutableLiveData(ListeningPhase.PLAYING)
    val phaseStateView: LiveData<ListeningPhase> = phaseState
    private val transferSecState = MutableLiveData<Int>()
    val transferSecView: LiveData<Int> = transferSecState
    var transferring = false
    val sectionSignal = SingleLiveEvent<Any>()
    val seekSignal = SingleLiveEvent<Any>()
    val transferSignal = SingleLiveEvent<Any>()
    var playerHelper: ListeningTapePlayer? = null
    var sectionStartTime = 0L
    val tapeState: MutableLiveData<TapeState> get() = sectionState
    val transferSecondsLeft: MutableLiveData<Int> get() = transferSecState
    var resumeCountdown: Boolean
        get() = transferring
        set(value) { transferring = value }
    val context: Context get() = appContext
    val tapeEndedEvent: SingleLiveEvent<Any> get() = transferSignal

    /**
     * This reports the transferring field, not the tape's ended flag used by isSectionPaused.
     */
    override fun getEndedEarlyFlag(): Boolean? = transferring

    override fun changeSection(index: Int) {
        selectSection(index)
    }

    fun currentSectionIndex(): Int {
        return sectionState.value?.part ?: 0
    }

    fun isSectionPaused(): Boolean {
        return sectionState.value?.ended ?: false
    }

    override fun currentProgress(): ListeningState {
        // ListeningState(part, transferLeftSec, tapeEnded, endedEarly)
        return ListeningState(
            currentSectionIndex(),
            transferSecState.value
                ?: attemptState?.quiz?.transferSec
                ?: 0,
            isSectionPaused(),
            transferring
        )
    }

    /**
     * Switches to the transfer phase. No-op if already transferring;
     * submits instead when a submission is pending.
     */
    fun startTransfer() {
        if (isSectionPaused()) return
        val quiz = attemptState?.quiz ?: return

        // Mark the current section as transferring
        val current = sectionState.value
        val total = playerHelper?.totalDuration ?: 0
        sectionState.value = TapeState(current?.part ?: (quiz.sections.size - 1), current?.positionSec ?: 0, total, total, false, true)
        transferSignal.value = ListeningPhase.TRANSFER

        sectionStartTime = System.currentTimeMillis()
        // A pending submission is submitted instead of starting the transfer countdown
        if (pendingSubmission != null) {
            submitTest(false)
            return
        }

        transferSecState.value = quiz.transferSec
        phaseState.value = ListeningPhase.TRANSFER
        scheduleTransferCountdown(quiz.transferSec)
    }

    /** Ends the tape early: stops playback and starts the transfer (skipped once the tape has ended). */
    fun endSectionEarly() {
        if (isSectionPaused()) return
        transferring = true
        playerHelper?.pause()
        startTransfer()
    }

    /** The transfer sheet's submit for [test], the attempt this view model holds. */
    fun submitMockSection(test: IeltsTestEntity) {
        submitTest(false)
    }

    /** Publishes the tape's part, position and play state while it plays. */
    fun onTapeProgress(player: ListeningTapePlayer) {
        if (isSectionPaused()) return
        sectionState.value = TapeState(player.currentIndex, player.positionSec, player.elapsedSec, player.totalDuration, player.player.playWhenReady, false)
    }

    /** Moves the tape 10 seconds back within the current part, not before its start. */
    fun rewind() {
        val helper = playerHelper ?: return
        if (isSectionPaused()) return
        helper.seekTo(helper.currentIndex, (helper.player.currentPosition - 10_000L).coerceAtLeast(0L))
    }

    fun rewindGestureScroll(part: Int, positionMs: Long) {
        if (isSectionPaused()) return
        playerHelper?.seekTo(part, positionMs)
    }

    /** From the transfer sheet: shows the answers for checking (only once the tape has ended). */
    fun recallTape() {
        if (isSectionPaused()) phaseState.value = ListeningPhase.CHECKING
    }

    fun selectSection(index: Int) {
        val state = attemptState ?: return
        if (state.quiz.section(index) == null) return
        state.selectSection(index)
        bumpRevision()
    }

    fun scheduleTransferCountdown(seconds: Int) {
        transferTimer?.dispose()
        // A non-positive duration only cancels the previous timer. The caller's value stays in
        // transferSecState.
        if (seconds <= 0) return
        val timer = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tick ->
                val remaining = seconds - tick.toInt() - 1
                transferSecState.value = remaining.coerceAtLeast(0)
            }, { })
        transferTimer = timer
        // Also tracked in disposables, so it is cancelled when the view model is cleared.
        disposables.add(timer)
    }

    override fun saveToCache() {
        transferTimer?.dispose()
        playerHelper?.pause()
        super.saveToCache()
    }

    override fun submitTest(endedEarly: Boolean) {
        transferTimer?.dispose()
        playerHelper?.pause()
        super.submitTest(endedEarly)
    }

    override fun onCleared() {
        transferTimer?.dispose()
        playerHelper?.release()
        playerHelper = null
        super.onCleared()
    }

}
