/*
 * Runs one of several sign-up screen actions for a SignUpActivity, chosen by the action code given
 * at construction, and returns Unit. Codes 0 and 1 close the activity. Code 2 validates the name,
 * email and password fields and, only if all of them pass, sends a registration request through
 * the RegisterViewModel's repository as an Rx chain. Code 3 starts Facebook login with the
 * public_profile and email permissions, and any other code launches the Google sign-in intent.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.util.Patterns;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.common.CommonInputView;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SignUpActionFunction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final SignUpActivity activity;

    public SignUpActionFunction(SignUpActivity signUpActivity, int i) {
        this.action = i;
        this.activity = signUpActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int i = this.action;
        SignUpActivity signUpActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SignUpActivity.DEFAULT_REQUEST_CODE;
                signUpActivity.finish();
                break;
            case 1:
                int i3 = SignUpActivity.DEFAULT_REQUEST_CODE;
                signUpActivity.finish();
                break;
            case 2:
                int i4 = SignUpActivity.DEFAULT_REQUEST_CODE;
                // Each field is trimmed, so input made only of spaces counts as empty.
                String obj = StringsKt.trim(((SafeSingleObserver) signUpActivity.getBinding()).nameInput.getText()).toString();
                String obj2 = StringsKt.trim(((SafeSingleObserver) signUpActivity.getBinding()).emailInput.getText()).toString();
                String obj3 = StringsKt.trim(((SafeSingleObserver) signUpActivity.getBinding()).passwordInput.getText()).toString();
                CommonInputView nameView = ((SafeSingleObserver) signUpActivity.getBinding()).nameInput;
                InputState defaultState = InputState.DEFAULT;
                // All three fields are reset to DEFAULT first, so errors from an earlier attempt
                // disappear before the new checks run.
                nameView.setState(defaultState);
                ((SafeSingleObserver) signUpActivity.getBinding()).emailInput.setState(defaultState);
                ((SafeSingleObserver) signUpActivity.getBinding()).passwordInput.setState(defaultState);
                // z2 stays true only if no check below fails. Every field is still checked after a
                // failure, so each wrong field shows its own error.
                boolean z2;
                if (obj.length() == 0) {
                    CommonInputView nameErrorView = ((SafeSingleObserver) signUpActivity.getBinding()).nameInput;
                    String string = signUpActivity.getString(R.string.this_field_is_required);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    nameErrorView.setState(new InputError(string));
                    z2 = false;
                } else {
                    z2 = true;
                }
                if (obj2.length() == 0) {
                    CommonInputView emailErrorView = ((SafeSingleObserver) signUpActivity.getBinding()).emailInput;
                    String string2 = signUpActivity.getString(R.string.this_field_is_required);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    emailErrorView.setState(new InputError(string2));
                    z2 = false;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(obj2).matches()) {
                    CommonInputView emailErrorView = ((SafeSingleObserver) signUpActivity.getBinding()).emailInput;
                    String string3 = signUpActivity.getString(R.string.email_invalid);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    emailErrorView.setState(new InputError(string3));
                    z2 = false;
                }
                if (obj3.length() == 0) {
                    CommonInputView passwordErrorView = ((SafeSingleObserver) signUpActivity.getBinding()).passwordInput;
                    String string4 = signUpActivity.getString(R.string.this_field_is_required);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    passwordErrorView.setState(new InputError(string4));
                    z2 = false;
                } else if (obj3.length() < 6) {
                    CommonInputView passwordErrorView = ((SafeSingleObserver) signUpActivity.getBinding()).passwordInput;
                    String string5 = signUpActivity.getString(R.string.password_must_be_at_least_6_characters);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    passwordErrorView.setState(new InputError(string5));
                    z2 = false;
                }
                if (z2) {
                    // The fields are read and trimmed again here, and these values are the ones
                    // that go into the request.
                    String obj4 = StringsKt.trim(((SafeSingleObserver) signUpActivity.getBinding()).nameInput.getText()).toString();
                    String obj5 = StringsKt.trim(((SafeSingleObserver) signUpActivity.getBinding()).emailInput.getText()).toString();
                    String obj6 = StringsKt.trim(((SafeSingleObserver) signUpActivity.getBinding()).passwordInput.getText()).toString();
                    RegisterViewModel registerViewModel = (RegisterViewModel) signUpActivity.viewModel.getValue();
                    // Only the email, name and password are filled; the other four arguments are
                    // empty strings.
                    RegisterRequest request = registerViewModel.buildRegisterRequest("", "", obj5, obj4, obj6, "", "");
                    UserAuthRepository repository = (UserAuthRepository) registerViewModel.registerEmailUseCase.repository;
                    repository.getClass();
                    RxSingle<BaseResponse<RegisterData>> response = repository.api.register(request);
                    AuthMapper authMapper = new AuthMapper(repository, 4);
                    // The raw response is mapped through AuthMapper, wrapped in FunctionAdapter,
                    // before loading handling and callbacks are attached.
                    FunctionAdapter mapper = new FunctionAdapter(authMapper, 18);
                    response.getClass();
                    RxSingle mapped = new MappedSingle(response, mapper, 1);
                    LiveValue loadingLiveData = registerViewModel.loadingLiveData;
                    // The request is subscribed on Schedulers.io() and its results are delivered on
                    // ScheduleHolder's scheduler.
                    ObservedSingle observed = mapped.subscribeOn(Schedulers.io()).observeOn(ScheduleHolder.getScheduler());
                    // Two SideEffectSingle layers attach loadingLiveData handlers around the
                    // request, one through LiveDataSetter and ResultForwarder and one through
                    // CompleteWithFalseRunnable.
                    LiveDataSetter loadingSetter = new LiveDataSetter(1, loadingLiveData);
                    ResultForwarder resultForwarder = new ResultForwarder(loadingSetter, 2);
                    SideEffectSingle withLoading = new SideEffectSingle(observed, resultForwarder, 1);
                    CompleteWithFalseRunnable loadingReset = new CompleteWithFalseRunnable(3, loadingLiveData);
                    SubscribableSource source = new SideEffectSingle(withLoading, loadingReset, 0);
                    RegisterDoneAction doneAction = new RegisterDoneAction(registerViewModel, 0);
                    RegisterCallbackAction successAction = new RegisterCallbackAction(registerViewModel, 0);
                    CallbackAdapter2 onSuccess = new CallbackAdapter2(successAction, 25);
                    RegisterCallbackAction errorAction = new RegisterCallbackAction(registerViewModel, 1);
                    CallbackAdapter2 onError = new CallbackAdapter2(errorAction, 26);
                    CompletionAction emptyAction = DefaultActions.EMPTY;
                    // Success and error go to the two RegisterCallbackAction variants through
                    // CallbackAdapter2, and completion uses DefaultActions.EMPTY.
                    CallbackObserver observer = new CallbackObserver(onSuccess, onError, emptyAction);
                    try {
                        // ActionObserver pairs the callback observer with doneAction when the
                        // chain is subscribed.
                        source.subscribe(new ActionObserver(observer, doneAction));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ErrorUtils.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    // Adds the observer to the view model through DisposableRegistry, so the
                    // subscription is tracked there.
                    DisposableRegistry.add(observer, registerViewModel);
                }
                break;
            case 3:
                int i5 = SignUpActivity.DEFAULT_REQUEST_CODE;
                RegisterViewModel registerViewModel2 = (RegisterViewModel) signUpActivity.viewModel.getValue();
                com.facebook.internal.i callbackManager = signUpActivity.callbackManager;
                // Throws if the activity's callbackManager is null.
                Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
                com.facebook.login.y loginManager = com.facebook.login.y.b.c();
                // isProcessing guards registration: the login callback is registered only on the
                // first run, but login is started on every run.
                if (!registerViewModel2.isProcessing) {
                    loginManager.e(callbackManager, new DelegateWrapper(registerViewModel2, 2));
                    registerViewModel2.isProcessing = true;
                }
                loginManager.b(signUpActivity, callbackManager, ArraysKt.asList(new String[]{"public_profile", "email"}));
                break;
            default:
                GoogleSignInClient googleSignInClient = signUpActivity.googleSignInClient;
                // If the client was never set, Intrinsics.throwUninitializedPropertyAccessException is called with its name and the method then
                // throws.
                if (googleSignInClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                    throw null;
                }
                Intent a2 = googleSignInClient.getSignInIntent();
                // The intent from the Google client is handed to signInLauncher rather than
                // started directly.
                signUpActivity.signInLauncher.launch(a2);
                break;
        }
        // Every action returns kotlin.Unit.INSTANCE, including when validation fails.
        return unitValue;
    }
}
