/*
 * Zero-argument action bound to a ResetPasswordActivity, with kind choosing the behavior. Kind 0
 * closes the activity. Any other kind validates the new password and its confirmation and shows
 * errors on the input fields. When both pass, it saves a forgot request holding the earlier email
 * and code plus the new passwords, then sends it through the view model's use case.
 */
package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.MutableLiveData;

import com.new4english.learnenglish.R;
import network.request.ForgotRequest;
import repository.AuthRepository2;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordActivity;

public final class ResetPasswordAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ResetPasswordActivity activity;

    public ResetPasswordAction(ResetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ResetPasswordActivity activity = this.activity;
        // Only kind 0 closes, and every other value falls through to the validation branch.
        switch (kind) {
            case 0:
                int n = ResetPasswordActivity.REQUEST_CODE;
                activity.finish();
                return unit;
            default:
                int n2 = ResetPasswordActivity.REQUEST_CODE;
                // Whitespace-only input trims to empty and gets the required error. For example "
                // abc  " trims to three characters and gets the length error.
                String password = activity.getBinding().inputPassword.getText().trim();
                String confirm = activity.getBinding().inputConfirmPassword.getText().trim();

                activity.getBinding().inputPassword.setState(InputStateValid.INSTANCE);
                activity.getBinding().inputConfirmPassword.setState(InputStateValid.INSTANCE);

                // Both fields were reset to valid above, so a field that is now valid loses its
                // old error. Each field is checked on its own so both can show errors in one pass.
                // A value must be at least 6 characters after trimming. The mismatch check runs
                // only when confirm passes its own checks.
                boolean valid = true;
                // Empty is checked before length, so an empty field shows the required message
                // rather than the length one.
                if (password.length() == 0) {
                    activity.getBinding().inputPassword.setState(new InputStateError(activity.getString(R.string.this_field_is_required)));
                    valid = false;
                } else if (password.length() < 6) {
                    activity.getBinding().inputPassword.setState(new InputStateError(activity.getString(R.string.password_must_be_at_least_6_characters)));
                    valid = false;
                }

                if (confirm.length() == 0) {
                    activity.getBinding().inputConfirmPassword.setState(new InputStateError(activity.getString(R.string.this_field_is_required)));
                    valid = false;
                } else if (confirm.length() < 6) {
                    activity.getBinding().inputConfirmPassword.setState(new InputStateError(activity.getString(R.string.password_must_be_at_least_6_characters)));
                    valid = false;
                } else if (!password.equals(confirm)) {
                    activity.getBinding().inputConfirmPassword.setState(new InputStateError(activity.getString(R.string.password_not_match)));
                    valid = false;
                }

                if (valid) {
                    // The fields are read and trimmed again, so the passwords sent are the trimmed
                    // forms.
                    String passToSend = activity.getBinding().inputPassword.getText().trim();
                    String confirmToSend = activity.getBinding().inputConfirmPassword.getText().trim();

                    ResetPasswordViewModel viewModel = activity.getViewModel();

                    final AuthRepository2 repository = viewModel.getRepository();
                    // Email and code come from the forgot request saved earlier in the repository,
                    // and both are null when none was saved.
                    final ForgotRequest forgotPasswordRequest = new ForgotRequest(
                            repository.getForgotRequest() != null ? repository.getForgotRequest().getEmail() : null,
                            repository.getForgotRequest() != null ? repository.getForgotRequest().getCode() : null,
                            passToSend,
                            confirmToSend
                    );
                    // Saved before the request goes out, so the repository holds the new passwords
                    // even if sending fails.
                    repository.saveForgotRequest(forgotPasswordRequest);

                    // Captured once so the subscribe and finally hooks update the same live data.
                    final MutableLiveData<Boolean> isLoading = viewModel.isLoading();
                    // The reset is sent on the io scheduler and answered on the main thread;
                    // isLoading is true while it runs. Success and error both go through
                    // ResponseCallback, told apart by its second argument.
                    viewModel.disposables.add(viewModel.getResetPasswordUseCase().getAuthRepository().sendResetEmail(forgotPasswordRequest)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> isLoading.setValue(true))
                            .doFinally(() -> isLoading.setValue(false))
                            .subscribe(response -> new ResponseCallback(viewModel, 0).invoke(response),
                                    error -> new ResponseCallback(viewModel, 1).invoke(error)));
                }

                // Unit is returned whether or not validation passed or the request was sent.
                // Results arrive later through ResponseCallback.
                return unit;
        }
    }
}
