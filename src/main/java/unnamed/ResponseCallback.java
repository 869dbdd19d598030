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

/**
 * Kind 0 handles a successful response. Every other kind handles a Throwable.
 */
public final class ResponseCallback implements Function1 {
    public final int kind;
    public final ResetPasswordViewModel viewModel;

    public ResponseCallback(ResetPasswordViewModel resetPasswordViewModel, int i) {
        this.kind = i;
        this.viewModel = resetPasswordViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The response code is passed on before success is reported.
                resetPasswordViewModel.setLoading(((BaseResponse) obj).getCode());
                resetPasswordViewModel.isSuccess().setValue(Boolean.TRUE);
                return unit;
            default:
                Throwable th = (Throwable) obj;
                resetPasswordViewModel.isSuccess().setValue(Boolean.FALSE);
                // An ApiException2 message is read as JSON. Code 50 shows a toast; any other code goes
                // to handleError.
                if (th instanceof ApiException2) {
                    Timber.d("Get repo error: " + th);
                    String str = ((ApiException2) th).message;
                    try {
                        // Error code 50: the reset route refuses the code (stale or wrong), as the code step reads it.
                        if (new JSONObject(str).optInt("code") == 50) {
                            ToastUtils.makeText(App.instance, resetPasswordViewModel.getResources().getString(R.string.invalid_verification_specific), Toast.LENGTH_LONG).show();
                        } else {
                            resetPasswordViewModel.handleError(th);
                        }
                    } catch (Exception e) {
                        Timber.d("Không thể parse JSON lỗi: " + e.getMessage());
                        resetPasswordViewModel.handleError(th);
                    }
                } else if (th instanceof IOException) {
                    Timber.Forest logger = Timber.Forest;
                    String errorMessage = th.getMessage();
                    logger.w("Reset password network error: " + errorMessage);
                    ToastUtils.makeText(App.instance, errorMessage, Toast.LENGTH_LONG).show();
                } else {
                    // Any other error is only logged.
                    Timber.d("Get repo error: " + th);
                }
                return unit;
        }
    }
}
