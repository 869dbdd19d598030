/*
 * Handles a change-password result. Kind 0 gets the response, passes its code to
 * handleResponseCode and sets isSuccess to true. Any other kind gets a Throwable, sets isSuccess
 * to false and reports it by its type.
 */
package unnamed;

import timber.log.Timber;
import app.resources2.ToastUtils;

import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class ChangePasswordObserver implements Function1 {
	public final int kind;
	public final ChangePasswordViewModel viewModel;

	public ChangePasswordObserver(ChangePasswordViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object value) {
		ChangePasswordViewModel viewModel = this.viewModel;
		switch (kind) {
			case 0:
				viewModel.handleResponseCode(((BaseResponse<?>) value).getCode());
				viewModel.isSuccess.update(Boolean.TRUE);
				return kotlin.Unit.INSTANCE;
			default:
				Throwable it = (Throwable) value;
				viewModel.isSuccess.update(Boolean.FALSE);
				// For an API error, the JSON error body decides between the existing-email toast
				// and handleError.
				if (it instanceof ApiException2) {
					LoggerHolder.logger.d(HashHelper.join("Get repo error: ", it));
					String errorBody = ((ApiException2) it).errorBody;
					try {
						// Code 50 shows the existing-email message instead of handleError. A body
						// that is not JSON is logged and goes to handleError.
						if (new JSONObject(errorBody).optInt("code") == 50) {
							String text = viewModel.resources.getString(R.string.account_already_exists_with_this_email);
							ToastMaker2 toast = ToastUtils.makeText(App.instance, text, Toast.LENGTH_LONG);
							toast.show();
						} else {
							viewModel.handleError(it);
						}
					} catch (Exception e) {
						LoggerHolder.logger.d(StringBuilders.concat("Không thể parse JSON lỗi: ", e.getMessage()));
						viewModel.handleError(it);
					}
				} else if (it instanceof NetworkException2) {
					Timber.Forest logger = Timber.Forest;
					String msg = ((NetworkException2) it).errorMessage;
					logger.d(StringBuilders.concat("Change password network error: ", msg));
					ToastMaker2 toast = ToastUtils.makeText(App.instance, msg, Toast.LENGTH_LONG);
					toast.show();
				} else {
					// Any other throwable is only logged, with no toast and no call to
					// handleError.
					LoggerHolder.logger.d(HashHelper.join("Get repo error: ", it));
				}
				return kotlin.Unit.INSTANCE;
		}
	}
}
