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
            default: {
                // Any kind other than 0 is the failure path, which resets the trial tag and timer
                // and clears the overlay before the view model handles the error.
                Throwable throwable = (Throwable) object;
                Timber.Forest.d("checkFlashSaleFromServer failed", throwable);
                ProTrialManager.tagName = null;
                ProTrialManager.timerRunning = false;
                ProTrialManager.getInstance().clearOverlay();
                Intrinsics.checkNotNull(throwable);
                viewModel.handleError(throwable);
                return UnitValue.INSTANCE;
            }
            case 0: {
                Marker marker = (Marker) object;
                // Both callbacks are attached before sendData so that either outcome is routed. A
                // Singleton marker only runs the handled use case, and any other marker does
                // nothing.
                if (marker instanceof Send) {
                    String string = ((Send) marker).getRawReferrer();
                    HostViewModel this_ = viewModel;

                    UserApi userApi = new UserApi(this_.apiProvider, 18);

                    ReferrerSuccessCallback referrerSuccessCallback = new ReferrerSuccessCallback(this_, userApi, 0);
                    ReferrerErrorCallback referrerErrorCallback = new ReferrerErrorCallback(userApi, 1);

                    userApi.setSuccessCallback(referrerSuccessCallback);

                    userApi.setErrorCallback(referrerErrorCallback);
                    userApi.sendData(string);
                } else if (Intrinsics.areEqual(marker, Singleton.INSTANCE)) {
                    viewModel.markInstallReferrerHandledUseCase.execute(null);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
