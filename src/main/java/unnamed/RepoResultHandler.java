/*
 * Handles callback results for a LoginViewModel; the mode fixed at construction decides how the
 * argument is read. Error modes set loginFailed false, log the error and pass it to the view
 * model's error handler. Response modes report the code and, when data is present, set loginFailed
 * true and store the user session. Every branch returns Unit, as a Function1 must.
 */
package unnamed;

import app.resources2.ToastUtils;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RepoResultHandler implements Function1 {
    public final int mode;
    public final LoginViewModel viewModel;

    public RepoResultHandler(LoginViewModel viewModel, int mode) {
    super();
    this.mode = mode;
    this.viewModel = viewModel;
}

    @Override
    public final Object invoke(Object obj) {
    int mode = this.mode;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    LoginViewModel viewModel = this.viewModel;
    // Modes 0, 3 and any mode other than 1 or 2 expect a Throwable, while modes 1 and 2 expect a
    // BaseResponse; passing the wrong type for the mode throws ClassCastException.
    switch(mode) {
        case 0: {
            Throwable error = (Throwable)obj;
            viewModel.loginFailed.setValue(false);
            // Logging comes before the null check, so a null error is still logged before
            // checkNotNull throws.
            LoggerHolder.tree.log(HashHelper.concat("Get repo error: ", error));
            Intrinsics.checkNotNull(error);
            viewModel.handleError(error);
            return unit;
        }
        case 1: {
            BaseResponse response = (BaseResponse)obj;
            // The response code is handled even when data is null; the flag and the session are
            // touched only when data is present.
            viewModel.handleResponseCode(response.getCode());
            if (response.getData() != null) {
                viewModel.loginFailed.setValue(true);
                Object data = response.getData();
                Intrinsics.checkNotNull(data);
                viewModel.saveUserSession((UserResponseEntity)data);
            }
            return unit;
        }
        case 2: {
            BaseResponse response = (BaseResponse)obj;
            viewModel.handleResponseCode(response.getCode());
            if (response.getData() != null) {
                viewModel.loginFailed.setValue(true);
                Object data = response.getData();
                Intrinsics.checkNotNull(data);
                viewModel.saveUserSession((UserResponseEntity)data);
                // Only mode 2 adds the success toast and a login analytics event with method
                // email, both after the session is saved.
                ToastUtils.make(App.instance, viewModel.resources.getString(R.string.successful), 1).show();
                Analytics4.logAnalyticsEvent("login", "method", "email");
            }
            return unit;
        }
        case 3: {
            Throwable error = (Throwable)obj;
            viewModel.loginFailed.setValue(false);
            LoggerHolder.tree.log(HashHelper.concat("Get repo error: ", error));
            Intrinsics.checkNotNull(error);
            viewModel.handleError(error);
            return unit;
        }
        default: {
            Throwable error = (Throwable)obj;
            viewModel.loginFailed.setValue(false);
            LoggerHolder.tree.log(HashHelper.concat("Get repo error: ", error));
            Intrinsics.checkNotNull(error);
            viewModel.handleError(error);
            return unit;
        }
    }
}
}
