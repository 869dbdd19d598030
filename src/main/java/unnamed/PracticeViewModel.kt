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
    var playerHelper: AudioPopup? = null
    var sectionStartTime = 0L

    /**
     * This reports the transferring field, not the section's transferring flag used by
     * isSectionPaused.
     */
    override fun getEndedEarlyFlag(): Boolean? = transferring

    override fun changeSection(index: Int) {
        selectSection(index)
    }

    fun currentSectionIndex(): Int {
        return sectionState.value?.part ?: 0
    }

    fun isSectionPaused(): Boolean {
        return sectionState.value?.transferring ?: false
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
        sectionState.value = TapeState(
            part = current?.part ?: (quiz.sections.size - 1),
            positionSec = current?.positionSec ?: 0,
            duration = playerHelper?.getTotalDuration() ?: 0,
            totalDuration = playerHelper?.getTotalDuration() ?: 0,
            ended = false,
            transferring = true
        )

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
        playerHelper?.let { helper ->
            helper.player.playWhenReady = false
            helper.playlist.removeCallbacks(helper.updateTask)
            helper.pushPlaybackStatus()
        }
        super.saveToCache()
    }

    override fun submitTest(endedEarly: Boolean) {
        transferTimer?.dispose()
        playerHelper?.let { helper ->
            helper.player.playWhenReady = false
            helper.playlist.removeCallbacks(helper.updateTask)
            helper.pushPlaybackStatus()
        }
        super.submitTest(endedEarly)
    }

    override fun onCleared() {
        transferTimer?.dispose()
        playerHelper?.let { helper ->
            val player = helper.player
            // The released flag keeps the player from being released twice.
            if (!helper.released) {
                helper.released = true
                helper.playlist.removeCallbacks(helper.updateTask)
                player.removeListener(helper.playerListener)
                player.release()
            }
        }
        playerHelper = null
        super.onCleared()
    }

}
