/*
 * Handles one screen action for the change-password activity, picked by the action code given at
 * construction: code 0 closes the activity, and any other code validates both password fields and,
 * if they pass, sends the change request. Validation reads the trimmed text from the activity's
 * binding, clears old error states, then marks each field that fails. A valid pair is posted
 * through the view model's auth data source as an Rx chain that runs the call on the IO scheduler
 * and delivers on the main thread. The view model's loading live data and result handlers are
 * hooked onto that chain.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.common.CommonInputView;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordActivity;
import kotlin.jvm.internal.Intrinsics;

// Action 0 closes the screen; any other action validates both inputs and submits the password change.
public final class ChangePasswordTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 finishes the activity and every other value runs the submit
     * flow.
     */
    public final int action;
    public final ChangePasswordActivity activity;

    public ChangePasswordTask(ChangePasswordActivity changePasswordActivity, int i) {
        this.action = i;
        this.activity = changePasswordActivity;
    }

    /**
     * Returns Unit in both branches so it fits Function0; the work is done as side effects on the
     * activity and its view model.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ChangePasswordActivity changePasswordActivity;
        switch (this.action) {
            case 0:
                changePasswordActivity = this.activity;
                changePasswordActivity.finish();
                return unitValue;
            default:
                changePasswordActivity = this.activity;

                final boolean currentValid;
                // Both fields are trimmed before checking, so a value of spaces only counts as
                // empty.
                String currentPassword = StringsKt.trim(((ChangePasswordBinding) changePasswordActivity.getBinding()).currentPasswordInput.getText()).toString();
                String newPassword = StringsKt.trim(((ChangePasswordBinding) changePasswordActivity.getBinding()).newPasswordInput.getText()).toString();
                ((ChangePasswordBinding) changePasswordActivity.getBinding()).currentPasswordInput.setState(NormalInputState.INSTANCE);
                ((ChangePasswordBinding) changePasswordActivity.getBinding()).newPasswordInput.setState(NormalInputState.INSTANCE);
                // Both inputs are reset to the normal state first, so errors from an earlier
                // attempt disappear before the new checks run.
                if (currentPassword.length() == 0) {
                    CommonInputView inputView = ((ChangePasswordBinding) changePasswordActivity.getBinding()).currentPasswordInput;
                    String message = changePasswordActivity.getString(R.string.this_field_is_required);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new ErrorInputState(message));
                    currentValid = false;
                } else if (currentPassword.length() < 6) {
                    CommonInputView inputView = ((ChangePasswordBinding) changePasswordActivity.getBinding()).currentPasswordInput;
                    String message = changePasswordActivity.getString(R.string.password_must_be_at_least_6_characters);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new ErrorInputState(message));
                    currentValid = false;
                } else {
                    currentValid = true;
                }

                // The new-password check runs even when the current password has already failed,
                // so both fields can show an error at once.
                boolean inputsValid = currentValid;

                if (newPassword.length() == 0) {
                    CommonInputView inputView = ((ChangePasswordBinding) changePasswordActivity.getBinding()).newPasswordInput;
                    String message = changePasswordActivity.getString(R.string.this_field_is_required);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new ErrorInputState(message));
                    inputsValid = false;
                } else if (newPassword.length() < 6) {
                    CommonInputView inputView = ((ChangePasswordBinding) changePasswordActivity.getBinding()).newPasswordInput;
                    String message = changePasswordActivity.getString(R.string.password_must_be_at_least_6_characters);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new ErrorInputState(message));
                    inputsValid = false;
                }

                // Only a pass on both checks sends a request; otherwise the only effect is the
                // error states set above.
                if (inputsValid) {
                    // The fields are read and trimmed again, so the request carries exactly the
                    // trimmed text that passed validation.
                    String oldPass = StringsKt.trim(((ChangePasswordBinding) changePasswordActivity.getBinding()).currentPasswordInput.getText()).toString();
                    String newPass = StringsKt.trim(((ChangePasswordBinding) changePasswordActivity.getBinding())
                            .newPasswordInput.getText())
                            .toString();
                    ChangePasswordViewModel viewModel = (ChangePasswordViewModel) changePasswordActivity.viewModelLazy.getValue();
                    Intrinsics.checkNotNullParameter(newPass, "newPass");
                    ChangePasswordRequest request = new ChangePasswordRequest(oldPass, newPass);
                    AuthRemoteDataSource dataSource = (AuthRemoteDataSource) viewModel.repositories.authRepository;
                    RxObservable<BaseResponse<Object>> call = dataSource.api.changePassword(request);
                    LoadingLiveData loading = viewModel.loading;
                    // The request runs on the IO scheduler and its results come back on the main
                    // thread, where the handlers touch UI state.
                    ObserveOnObservable scheduled = call.subscribeOn(SchedulerHolder.io).observeOn(MainSchedulerProvider.mainThread());
                    // Both peek stages below get the view model's shared loading live data, so the
                    // loading indicator follows this request.
                    SubscribeLoadingCallback subscribeCallback = new SubscribeLoadingCallback(1, loading);
                    ConsumerAdapter subscribeConsumer = new ConsumerAdapter(subscribeCallback, 2);
                    PeekObservable withSubscribe = new PeekObservable(scheduled, subscribeConsumer, 1);
                    FinishLoadingCallback finishCallback = new FinishLoadingCallback(3, loading);
                    RxSource source = new PeekObservable(withSubscribe, finishCallback, 0);
                    RxCallback wrapperCallback = new RxCallback(viewModel, 5);
                    // Handler mode 0 is wrapped as the onNext callback and mode 1 as the onError
                    // callback; completion does nothing.
                    ChangePasswordResultHandler successHandler = new ChangePasswordResultHandler(viewModel, 0);
                    RxCallback onNext = new RxCallback(successHandler, 6);
                    ChangePasswordResultHandler errorHandler = new ChangePasswordResultHandler(viewModel, 1);
                    RxCallback onError = new RxCallback(errorHandler, 7);
                    RxAction onComplete = FunctionDefaults.emptyAction;
                    CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);
                    try {
                        // A NullPointerException from subscribe is rethrown unchanged; any other
                        // throwable is passed to RxErrors.npeWithCause and its result is thrown.
                        source.subscribe(new ObserverWrapper(observer, wrapperCallback));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw RxErrors.npeWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    // The observer is registered with the view model after subscribing, so the
                    // view model keeps hold of the running subscription.
                    FileUtils.addDisposable(observer, viewModel);
                }
                return unitValue;
        }
    }
}
