package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import java.util.concurrent.TimeUnit

// SpeakingExamViewModel's Rx actions, by kind: 0 the last part finishing (after its 1.5 s pause),
// 1 the next turn not made yet (refetch the session after 1.2 s), 2 the 25 s fallback timeout,
// 3 recording started, 4 a turn poll ended, 5 a hint request ended.
class ExamAction(val viewModel: SpeakingExamViewModel, val kind: Int) : Action {

    override fun run() {
        val vm = viewModel
        when (kind) {
            0 -> vm.finishExam(false)
            1 -> vm.loadSession()
            2 -> {
                vm.timeoutTimer = null
                vm.finishExam(false)
            }
            3 -> {
                vm.busy = true
                vm.pendingCount = 0
                vm.replayGate.current = 0
                // One tick a second: SpeakingSessionCallback kind 5 stops at the exam's step count
                // or after long silence.
                val ticks = LambdaObserver<Long>(
                    Consumer { SpeakingSessionCallback(vm, 5).invoke(it) },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
                Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(ticks)
                vm.levelSubscription = ticks
                vm.disposables.add(ticks)
                vm.incrementStep()
            }
            4 -> vm.pendingSubscription = null
            5 -> {
                vm.hintLoading = false
                vm.incrementStep()
            }
        }
    }
}
