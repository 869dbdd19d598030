/*
 * Kotlin callback that passes the results of reset-password network calls to a
 * ResetPasswordViewModel. The constructor's integer picks the branch: 0 and 2 take a BaseResponse,
 * while 1 and every other value take a Throwable. The two error branches handle errors the same
 * way: an ApiException's JSON body is checked for code 50, a NetworkException's message is shown
 * as a toast, and anything else is only logged. Only branches 0 and 1 write isSuccess.
 */
package unnamed;

import timber.log.Timber;
import app.resources2.ToastUtils;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtpResponseHandler implements Function1 {

    /**
     * Because type fixes the argument class that invoke expects, an argument of the wrong class
     * fails at the cast with ClassCastException.
     */
    public final int type;
    public final ResetPasswordViewModel viewModel;

    public OtpResponseHandler(ResetPasswordViewModel resetPasswordViewModel, int n) {
        this.type = n;
        this.viewModel = resetPasswordViewModel;
    }

    @Override
    public final Object invoke(Object n) {
        // Every branch returns Unit, since a Function1 must return a value.
        Unit unitValue = Unit.INSTANCE;
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        switch (this.type) {
            case 0: {
                BaseResponse response = (BaseResponse) n;
                // The code is always forwarded first. isSuccess becomes true only when data is
                // non-null and is otherwise left unchanged.
                resetPasswordViewModel.handleResponseCode(response.getCode());
                if (response.getData() != null) {
                    resetPasswordViewModel.isSuccess.setValue(Boolean.TRUE);
                }
                return unitValue;
            }
            case 1: {
                Throwable error = (Throwable) n;
                // Failure is published before the error is classified, so observers see false even
                // when the error is only logged.
                resetPasswordViewModel.isSuccess.setValue(Boolean.FALSE);
                if (error instanceof ApiException) {
                    LoggerHolder.logger.e(HashCombiner.combine("Get repo error: ", error));
                    String responseBody = ((ApiException) error).responseBody;
                    try {
                        // code 50: an account already exists with this e-mail
                        if (new JSONObject(responseBody).optInt("code") == 50) {
                            ToastUtils.make(App.instance, resetPasswordViewModel.resources.getString(R.string.account_already_exists_with_this_email), 1).show();
                        } else {
                            resetPasswordViewModel.handleError(error);
                        }
                    } catch (Exception exception) {
                        // A body that fails to parse is logged and the error goes to
                        // handleError.
                        LoggerHolder.logger.e(StringBuilders.concat("Kh\u00f4ng th\u1ec3 parse JSON l\u1ed7i: ", exception.getMessage()));
                        resetPasswordViewModel.handleError(error);
                    }
                } else if (error instanceof NetworkException) {
                    Timber.Forest logger = Timber.Forest;
                    String message = ((NetworkException) error).message;
                    logger.w(StringBuilders.concat("Verify OTP network error: ", message));
                    ToastUtils.make(App.instance, message, 1).show();
                } else {
                    // Other throwables are only logged, with no message shown to the user.
                    LoggerHolder.logger.e(HashCombiner.combine("Get repo error: ", error));
                }
                return unitValue;
            }
            case 2: {
                // Only the code is forwarded, and isSuccess stays untouched.
                resetPasswordViewModel.handleResponseCode(((BaseResponse) n).getCode());
                return unitValue;
            }
            default: {
                // Any type other than 0 to 2 lands here. It matches branch 1 except that isSuccess
                // is not changed and the network log label differs.
                Throwable error = (Throwable) n;
                if (error instanceof ApiException) {
                    LoggerHolder.logger.e(HashCombiner.combine("Get repo error: ", error));
                    String responseBody = ((ApiException) error).responseBody;
                    try {
                        // code 50: an account already exists with this e-mail
                        if (new JSONObject(responseBody).optInt("code") == 50) {
                            ToastUtils.make(App.instance, resetPasswordViewModel.resources.getString(R.string.account_already_exists_with_this_email), 1).show();
                        } else {
                            resetPasswordViewModel.handleError(error);
                        }
                    } catch (Exception exception) {
                        LoggerHolder.logger.e(StringBuilders.concat("Kh\u00f4ng th\u1ec3 parse JSON l\u1ed7i: ", exception.getMessage()));
                        resetPasswordViewModel.handleError(error);
                    }
                } else if (error instanceof NetworkException) {
                    Timber.Forest logger = Timber.Forest;
                    String message = ((NetworkException) error).message;
                    logger.w(StringBuilders.concat("Resend OTP network error: ", message));
                    ToastUtils.make(App.instance, message, 1).show();
                } else {
                    LoggerHolder.logger.e(HashCombiner.combine("Get repo error: ", error));
                }
                return unitValue;
            }
        }
    }
}
