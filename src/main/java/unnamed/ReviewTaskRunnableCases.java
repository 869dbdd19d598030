package unnamed;

/** Kinds 8 of {@link ReviewTaskRunnable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ReviewTaskRunnableCases {
    // from ReviewTaskRunnable, public final void run(...)
    public final void run() {
        switch (this.taskId) {
            case 8:
                App.Companion.applyConfigFromApi();
                long remainingTime = ProTrialManager.getRemainingTime();
                CountDownTimer countDownTimer = purchaseViewModel.refreshTimer;
                // Any running refresh timer is cancelled before a new one starts for the remaining
                // trial time, so only one timer is held at a time.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                purchaseViewModel.refreshTimer = new CountDownTimerImpl(remainingTime, purchaseViewModel, 2).start();
                purchaseViewModel.loadPurchasePackages();
                break;
        }
    }
}
