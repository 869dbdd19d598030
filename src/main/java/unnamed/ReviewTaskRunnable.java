package unnamed;

import api.response.BaseResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;

/**
 * One runnable for several PurchaseViewModel actions, chosen by taskId. Every id except 1 and 8
 * only sets loadingState to false.
 */
public final class ReviewTaskRunnable implements Action {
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
                // Restores purchases: the store's list of the account's purchases (30 s a try, one
                // more attempt), each one through the server's check (kind 15); kinds 16/17 report.
                Disposable restore = purchaseViewModel.restorePurchasesUseCase.billingRepository.queryOwnedPurchases()
                        .timeout(30L, TimeUnit.SECONDS)
                        .retry(1L)
                        .flatMap(list -> (Single<List<Pair<PurchaseState, BaseResponse<?>>>>) new ViewModelCallback(purchaseViewModel, 15).invoke(list))
                        // The work runs on the background scheduler, and results arrive on the main thread.
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> purchaseViewModel.loadingState.setValue(Boolean.TRUE))
                        .doOnTerminate(() -> purchaseViewModel.loadingState.setValue(Boolean.FALSE))
                        // Task 6 runs on termination and also clears the flag.
                        .doFinally(new ReviewTaskRunnable(purchaseViewModel, 6))
                        .subscribe(new ViewModelCallback(purchaseViewModel, 16)::invoke, new ViewModelCallback(purchaseViewModel, 17)::invoke);
                purchaseViewModel.disposables.add(restore);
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
