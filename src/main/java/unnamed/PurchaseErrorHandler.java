/*
 * Reacts to a failed request on the host view model. The kind picks only the log message: 0 for
 * the settings check, 1 for the token check, and any other value for pending purchase recovery.
 * Each kind runs the same steps in the same order.
 */
package unnamed;

import app.error.AppException;
import app.presenter.StateListener;
import app.presenter.SingleDataSource;

public final class PurchaseErrorHandler implements StateListener {

    public final int kind;
    public final HostViewModel viewModel;
    public final SingleDataSource callback;

    public PurchaseErrorHandler(HostViewModel viewModel, SingleDataSource callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(AppException result) {
        switch (kind) {
            case 0:
                {
                    // The stored callback must be a UserApi, or this cast throws
                    // ClassCastException before any state changes.
                    ApiRequest2 request = (UserApi) this.callback;
                    HostViewModel viewModel = this.viewModel;
                    // Loading is switched off first, so the view stops showing progress before the
                    // error is handled.
                    viewModel.mutableLoading.setValue(Boolean.FALSE);
                    LoggerHolder.logger.error("checkAndUpdateSettingIfNeeded failed", result);
                    // The error is logged and then handed to the view model, and the request is
                    // finished only after that.
                    viewModel.handleError(result);
                    request.finish();
                    return;
                }
            case 1:
                {
                    // Same steps as kind 0; only the logged message differs.
                    ApiRequest2 request = (UserApi) this.callback;
                    HostViewModel viewModel = this.viewModel;
                    viewModel.mutableLoading.setValue(Boolean.FALSE);
                    LoggerHolder.logger.error("checkNeedUpdateToken failed", result);
                    viewModel.handleError(result);
                    request.finish();
                    return;
                }
            default:
                {
                    // Same steps again, used for every kind other than 0 and 1.
                    ApiRequest2 request = (UserApi) this.callback;
                    HostViewModel viewModel = this.viewModel;
                    viewModel.mutableLoading.setValue(Boolean.FALSE);
                    LoggerHolder.logger.error("recoverPendingPurchaseErrorIfNeeded failed", result);
                    viewModel.handleError(result);
                    request.finish();
                    return;
                }
        }
    }
}
