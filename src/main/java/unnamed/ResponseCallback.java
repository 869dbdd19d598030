/*
 * Handles the outcome of a password reset for ResetPasswordViewModel. Kind 0 takes a BaseResponse,
 * passes its code to setLoading and marks success. Any other kind takes a Throwable, marks failure
 * and picks how to report it. Both paths return Unit.
 */
package unnamed;

import android.widget.Toast;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;
import app.resources2.ToastUtils;
import app.error.ApiException2;

import java.io.IOException;

import org.json.JSONObject;

public final class ResponseCallback implements Function1 {
    public final int kind;
    public final ResetPasswordViewModel viewModel;

    public ResponseCallback(ResetPasswordViewModel resetPasswordViewModel, int i) {
        this.kind = i;
        this.viewModel = resetPasswordViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        switch (kind) {
            case 0:
                resetPasswordViewModel.setLoading(((BaseResponse) value).getCode());
                resetPasswordViewModel.isSuccess().setValue(Boolean.TRUE);
                return unit;
            default:
                // isSuccess turns false before the error is inspected, so observers see the
                // failure even when parsing the message fails.
                Throwable error = (Throwable) value;
                resetPasswordViewModel.isSuccess().setValue(Boolean.FALSE);
                // An ApiException2 message is read as JSON. Code 50 shows a toast; any other code goes
                // to handleError.
                if (error instanceof ApiException2) {
                    Timber.d("Get repo error: " + error);
                    String errorJson = ((ApiException2) error).message;
                    // A message that is not valid JSON throws inside the try and falls back to
                    // handleError; JSON without a code reads as 0 through optInt and also goes to
                    // handleError.
                    try {
                        // Error code 50: the reset route refuses the code (stale or wrong), as the code step reads it.
                        if (new JSONObject(errorJson).optInt("code") == 50) {
                            ToastUtils.makeText(App.instance, resetPasswordViewModel.getResources().getString(R.string.invalid_verification_specific), Toast.LENGTH_LONG).show();
                        } else {
                            resetPasswordViewModel.handleError(error);
                        }
                    } catch (Exception e) {
                        Timber.d("Không thể parse JSON lỗi: " + e.getMessage());
                        resetPasswordViewModel.handleError(error);
                    }
                } else if (error instanceof IOException) {
                    Timber.Forest logger = Timber.Forest;
                    String errorMessage = error.getMessage();
                    logger.w("Reset password network error: " + errorMessage);
                    ToastUtils.makeText(App.instance, errorMessage, Toast.LENGTH_LONG).show();
                } else {
                    Timber.d("Get repo error: " + error);
                }
                return unit;
        }
    }
}
