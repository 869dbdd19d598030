/*
 * Error handler for a flash-sale check. It logs the failure, resets ProTrialManager's static tag
 * and timer state, clears its overlay, then passes the throwable to the host view model.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class FlashSaleCheckCallback implements Function1 {
    public final int kind;

    public final HostViewModel viewModel;

    public FlashSaleCheckCallback(HostViewModel hostViewModel, int n) {
        this.kind = n;
        this.viewModel = hostViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to FlashSaleCheckCallbackCases.
            default: {
                // The argument must be a Throwable; anything else fails this cast with
                // ClassCastException before any state is reset.
                Throwable throwable = (Throwable) object;
                Timber.Forest.d("checkFlashSaleFromServer failed", throwable);
                ProTrialManager.tagName = null;
                ProTrialManager.timerRunning = false;
                ProTrialManager.getInstance().clearOverlay();
                // A null throwable throws here, after the ProTrialManager state has already been
                // cleared.
                Intrinsics.checkNotNull(throwable);
                viewModel.handleError(throwable);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
