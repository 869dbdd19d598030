package unnamed;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;
import android.os.CountDownTimer;

import com.evvotec.englisheveryday.App;

import java.util.concurrent.TimeUnit;
import java.util.Objects;

/**
 * One runnable for several PurchaseViewModel actions, chosen by taskId. Every id except 1 and 8
 * only sets loadingState to false.
 */
public final class ReviewTaskRunnable implements TaskAction {
    public final int taskId;
    public final PurchaseViewModel viewModel;

    public ReviewTaskRunnable(PurchaseViewModel purchaseViewModel, int i) {
        this.taskId = i;
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final void run() {
        PurchaseViewModel purchaseViewModel = this.viewModel;
        switch (this.taskId) {
            // Kinds 8: no caller builds them and they name classes that no file of the tree declares; moved to ReviewTaskRunnableCases.
            case 0:
                purchaseViewModel.loadingState.setValue(Boolean.FALSE);
                break;
            case 1:
                // Restores purchases. The client call is wrapped in a timed task of 30 on the
                // timer scheduler, and retry(1L) allows one more attempt.
                PurchaseClient purchaseClient = (PurchaseClient) purchaseViewModel.restorePurchasesUseCase.purchaseClient;
                CallSource restoreSource = new CallSource(new PurchaseClientCall(purchaseClient, 0), 2);
                TimeUnit unit = TimeUnit.SECONDS;
                TaskScheduler timerScheduler = SchedulerProvider.timerScheduler;
                Objects.requireNonNull(unit, "timeUnit is null");
                Objects.requireNonNull(timerScheduler, "scheduler is null");
                Single timedRestore = new TimedTask(restoreSource, 30L, timerScheduler).retry(1L);
                CompletionTask restoreWork = new ChainedCompletionTask(timedRestore, new CallbackAdapter(new ViewModelCallback(purchaseViewModel, 15), 0), 4);
                LiveState loadingState = purchaseViewModel.loadingState;
                // The work runs on the background scheduler, and results arrive on the scheduler
                // returned by ScheduleHolder.
                ScheduledCompletionTask scheduledWork = restoreWork.subscribeOn(SchedulerProvider.backgroundScheduler).observeOn(AndroidSchedulers.mainThread());
                ResultMapper loadingConsumer = new ResultMapper(new LiveStateConsumer(1, loadingState), 2);
                CompleteWithFalseRunnable completeWithFalseRunnable = new CompleteWithFalseRunnable(3, loadingState);
                // The two peek stages update loadingState through a LiveStateConsumer and a
                // CompleteWithFalseRunnable. Task 6 runs on termination and also clears the flag.
                CompletionSource observedWork = new PeekCompletionTask(new PeekCompletionTask(scheduledWork, loadingConsumer, 1), completeWithFalseRunnable, 0);
                ReviewTaskRunnable finallyAction = new ReviewTaskRunnable(purchaseViewModel, 6);
                CallbackObserver subscriber = new CallbackObserver(new CallbackAdapter(new ViewModelCallback(purchaseViewModel, 16), 1), new CallbackAdapter(new ViewModelCallback(purchaseViewModel, 17), 3), Functions.EMPTY_ACTION);
                try {
                    observedWork.subscribe(new FusedOnTerminateObserver(subscriber, finallyAction));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw StringUtils.wrapAsNullPointer(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                DisposableBinder.bind(subscriber, purchaseViewModel);
                break;
            case 2:
                purchaseViewModel.loadingState.setValue(Boolean.FALSE);
                break;
            case 3:
                purchaseViewModel.loadingState.setValue(Boolean.FALSE);
                break;
            case 4:
                purchaseViewModel.loadingState.setValue(Boolean.FALSE);
                break;
            case 5:
                purchaseViewModel.loadingState.setValue(Boolean.FALSE);
                break;
            case 6:
                purchaseViewModel.loadingState.setValue(Boolean.FALSE);
                break;
            case 7:
                purchaseViewModel.loadingState.setValue(Boolean.FALSE);
                break;
            default:
                purchaseViewModel.loadingState.setValue(Boolean.FALSE);
                break;
        }
    }
}
