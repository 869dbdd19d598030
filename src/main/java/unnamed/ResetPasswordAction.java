package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;
import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;

import com.new4english.learnenglish.R;
import api.response.BaseResponse;
import network.request.ForgotRequest;
import repository.AuthRepository2;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordActivity;

/**
 * Kind 0 closes the activity. Any other kind validates both password fields and submits the reset.
 * Both paths return the unit value.
 */
public final class ResetPasswordAction implements NoArgSupplier {
    public final int kind;
    public final ResetPasswordActivity activity;

    public ResetPasswordAction(ResetPasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ResetPasswordActivity activity = this.activity;
        switch (kind) {
            case 0:
                int n = ResetPasswordActivity.REQUEST_CODE;
                activity.finish();
                return unit;
            default:
                int n2 = ResetPasswordActivity.REQUEST_CODE;
                String password = StringsKt.trim(((ResetPasswordBinding) activity.getBinding()).passwordInput.getText()).toString();
                String confirm = StringsKt.trim(((ResetPasswordBinding) activity.getBinding()).confirmInput.getText()).toString();

                ((ResetPasswordBinding) activity.getBinding()).passwordInput.setState(InputState.NORMAL);
                ((ResetPasswordBinding) activity.getBinding()).confirmInput.setState(InputState.NORMAL);

                // Both fields were reset to NORMAL above, so a field that is now valid loses its
                // old error. Each field is checked on its own so both can show errors in one pass.
                // A value must be at least 6 characters after trimming. The mismatch check runs
                // only when confirm passes its own checks.
                boolean valid = true;
                if (password.length() == 0) {
                    ((ResetPasswordBinding) activity.getBinding()).passwordInput.setState(new InputErrorState(activity.getString(R.string.this_field_is_required)));
                    valid = false;
                } else if (password.length() < 6) {
                    ((ResetPasswordBinding) activity.getBinding()).passwordInput.setState(new InputErrorState(activity.getString(R.string.password_must_be_at_least_6_characters)));
                    valid = false;
                }

                if (confirm.length() == 0) {
                    ((ResetPasswordBinding) activity.getBinding()).confirmInput.setState(new InputErrorState(activity.getString(R.string.this_field_is_required)));
                    valid = false;
                } else if (confirm.length() < 6) {
                    ((ResetPasswordBinding) activity.getBinding()).confirmInput.setState(new InputErrorState(activity.getString(R.string.password_must_be_at_least_6_characters)));
                    valid = false;
                } else if (!password.equals(confirm)) {
                    ((ResetPasswordBinding) activity.getBinding()).confirmInput.setState(new InputErrorState(activity.getString(R.string.password_not_match)));
                    valid = false;
                }

                if (valid) {
                    String passToSend = StringsKt.trim(((ResetPasswordBinding) activity.getBinding()).passwordInput.getText()).toString();
                    String confirmToSend = StringsKt.trim(((ResetPasswordBinding) activity.getBinding()).confirmInput.getText()).toString();

                    ResetPasswordViewModel viewModel = (ResetPasswordViewModel) activity.viewModelLazy.getValue();

                    final AuthRepository2 repository = viewModel.repository;
                    // Email and code come from the request stored earlier in the flow, and are
                    // null when there is none. The stored request is then replaced by this one.
                    final ForgotRequest forgotPasswordRequest = new ForgotRequest(
                            repository.getForgotRequest() != null ? repository.getForgotRequest().getEmail() : null,
                            repository.getForgotRequest() != null ? repository.getForgotRequest().getCode() : null,
                            passToSend,
                            confirmToSend
                    );
                    repository.saveForgotRequest(forgotPasswordRequest);

                    AuthRemoteDataSource dataSource = (AuthRemoteDataSource) viewModel.resetPasswordUseCase.dataSource;
                    Single<BaseResponse<Object>> useCaseResult = dataSource.api.resetPassword(forgotPasswordRequest);

                    final MutableLiveData isLoading = viewModel.isLoading;

                    // The call is subscribed on the io scheduler, and results arrive on
                    // ScheduleHolder's scheduler.
                    ObserveOnSingle observed = useCaseResult
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    // These wrappers hook isLoading into the subscribe point and the termination
                    // point of the request.
                    SetResultConsumer onSubscribe = new SetResultConsumer(new SetValueConsumer(1, isLoading), 2);
                    PeekSingle withSubscribe = new PeekSingle(observed, onSubscribe, 1);
                    SingleResult source = new PeekSingle(withSubscribe, new CompleteWithFalseRunnable(3, isLoading), 0);

                    CallbackAdapter2 onTerminate = new CallbackAdapter2(viewModel, 0);
                    // Success and error both go through ResponseCallback, told apart by its second
                    // argument.
                    Job value = new Job(
                            new CallbackAdapter2(new ResponseCallback(viewModel, 0), 1),
                            new CallbackAdapter2(new ResponseCallback(viewModel, 1), 2),
                            RxCallbacks.DEFAULT_ACTION
                    );
                    // Only NullPointerException may leave subscribe, so any other Throwable is
                    // wrapped as one.
                    try {
                        source.subscribe(new FusedOnTerminateObserver(value, onTerminate));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw StringUtils.asNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    // Hands the subscription to the view model.
                    viewModel.disposables.add(value);
                }

                return unit;
        }
    }
}
