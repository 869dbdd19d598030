package unnamed;

import android.content.Intent;
import android.util.Patterns;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.common.CommonInputView;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.functions.Action;

/**
 * One handler per login-screen action. actionId picks the branch in invoke, and every branch
 * returns the shared unit value Unit.INSTANCE.
 */
public final class LoginActionHandler implements Function0 {
    public final int actionId;
    public final LoginActivityNew activity;

    public LoginActionHandler(LoginActivityNew activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        Unit unit = Unit.INSTANCE;
        LoginActivityNew activity = this.activity;
        // Action 0 opens sign-up, 1 opens forgot-password, 2 closes this screen, 3 validates and
        // submits email login, and 4 starts Facebook login. Any other value starts Google sign-in.
        switch (action) {
            case 0: {
                int requestCode = LoginActivityNew.REQUEST_CODE;
                TransitionEnter enter = TransitionEnter.FADE;
                TransitionExit exit = TransitionExit.NONE;
                DisplayMode mode = DisplayMode.NORMAL;
                Intent intent = new Intent(activity, SignUpActivity.class);
                // Case 1 uses the same extra, display mode and transition overrides as this
                // branch, so change the two branches together.
                intent.putExtra("__activity_transition__", "fade");
                mode.applyTo(intent);
                activity.startActivity(intent);
                AnalyticsTracker3.overrideEnter(activity, enter);
                AnalyticsTracker3.overrideExit(activity, exit);
                return unit;
            }
            case 1: {
                int requestCode = LoginActivityNew.REQUEST_CODE;
                TransitionEnter enter = TransitionEnter.FADE;
                TransitionExit exit = TransitionExit.NONE;
                DisplayMode mode = DisplayMode.NORMAL;
                Intent intent = new Intent(activity, ForgotPasswordActivity.class);
                intent.putExtra("__activity_transition__", "fade");
                mode.applyTo(intent);
                activity.startActivity(intent);
                AnalyticsTracker3.overrideEnter(activity, enter);
                AnalyticsTracker3.overrideExit(activity, exit);
                return unit;
            }
            case 2: {
                int requestCode = LoginActivityNew.REQUEST_CODE;
                activity.finish();
                return unit;
            }
            case 3: {
                int requestCode = LoginActivityNew.REQUEST_CODE;
                String email = rqc.Q0(((LoginBinding) activity.getBinding()).emailInput.getText()).toString();
                String password = rqc.Q0(((LoginBinding) activity.getBinding()).passwordInput.getText()).toString();
                ((LoginBinding) activity.getBinding()).emailInput.setState(InputState.INSTANCE);
                ((LoginBinding) activity.getBinding()).passwordInput.setState(InputState.INSTANCE);
                // Both fields were reset to InputState.INSTANCE above, so errors from an earlier
                // attempt are cleared. Every check below runs even after one fails, so both fields
                // can show an error at once.
                boolean valid = true;
                // The format check runs only on a non-empty email, so an empty field shows only
                // the required-field message.
                if (email.length() == 0) {
                    CommonInputView inputView = ((LoginBinding) activity.getBinding()).emailInput;
                    String message = activity.getString(R.string.this_field_is_required);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new ErrorState(message));
                    valid = false;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    CommonInputView inputView = ((LoginBinding) activity.getBinding()).emailInput;
                    String message = activity.getString(R.string.email_invalid);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new ErrorState(message));
                    valid = false;
                }
                // A non-empty password must have at least 6 characters. For example, "abc12" is
                // rejected and "abc123" passes.
                if (password.length() == 0) {
                    CommonInputView inputView = ((LoginBinding) activity.getBinding()).passwordInput;
                    String message = activity.getString(R.string.this_field_is_required);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new ErrorState(message));
                    valid = false;
                } else if (password.length() < 6) {
                    CommonInputView inputView = ((LoginBinding) activity.getBinding()).passwordInput;
                    String message = activity.getString(R.string.password_must_be_at_least_6_characters);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new ErrorState(message));
                    valid = false;
                }
                if (valid) {
                    // Validation used the values returned by rqc.Q0, but the request is built from
                    // the raw getText() values.
                    String text = ((LoginBinding) activity.getBinding()).emailInput.getText();
                    String text2 = ((LoginBinding) activity.getBinding()).passwordInput.getText();
                    LoginViewModel viewModel = (LoginViewModel) activity.viewModelLazy.getValue();
                    // Only the third and fifth arguments carry the entered email and password. All
                    // the other arguments are empty strings.
                    LoginRequest request = viewModel.buildRequest("", "", text, "", text2, "", "");
                    AuthRepository repository = (AuthRepository) viewModel.repositories.authRepository;
                    Observable<BaseResponse<UserData>> response = repository.api.login(request);
                    AuthResponseMapper mapper = new AuthResponseMapper(repository, 2);
                    FunctionAdapter mapFunction = new FunctionAdapter(mapper, 22);
                    Observable mapped = new vd9(response, mapFunction, 1);
                    MutableLiveData loading = viewModel.loading;
                    ee9 observed = mapped.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    LoadingStartAction loadingStart = new LoadingStartAction(1, loading);
                    ConsumerPair onSubscribe = new ConsumerPair(loadingStart, 2);
                    xd9 withSubscribe = new xd9(observed, onSubscribe, 1);
                    LoadingEndAction loadingEnd = new LoadingEndAction(3, loading);
                    zf9 source = new xd9(withSubscribe, loadingEnd, 0);
                    LoginFinishAction onFinish = new LoginFinishAction(viewModel, 0);
                    LoginResultHandler resultHandler = new LoginResultHandler(viewModel, 2);
                    ConsumerBridge onNext = new ConsumerBridge(resultHandler, 10);
                    // The failure handler receives the same raw email and password that were sent
                    // in the request.
                    LoginFailureHandler failureHandler = new LoginFailureHandler(viewModel, text, text2);
                    ConsumerBridge onError = new ConsumerBridge(failureHandler, 11);
                    Action onComplete = Functions.EMPTY_ACTION;
                    LambdaObserver observer = new LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer());
                    // A NullPointerException is rethrown as is. Any other Throwable is passed
                    // through qfc.f before it is thrown.
                    try {
                        source.c(new wd9(observer, onFinish));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw qfc.f(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    // The observer is registered with the view model only after subscribing.
                    DisposableExt.addTo(observer, viewModel);
                }
                return unit;
            }
            case 4: {
                int requestCode = LoginActivityNew.REQUEST_CODE;
                LoginViewModel loginViewModel = (LoginViewModel) activity.viewModelLazy.getValue();
                com.facebook.internal.i callbackManager = activity.callbackManager;
                Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
                com.facebook.login.y loginManager = com.facebook.login.y.b.c();
                // The Facebook callback is registered only once per view model, with configFetched
                // recording that. Later taps only relaunch login.
                if (!loginViewModel.configFetched) {
                    loginManager.e(callbackManager, new FacebookAction(loginViewModel, 25));
                    loginViewModel.configFetched = true;
                }
                // Login requests exactly the public_profile and email permissions.
                loginManager.b(activity, callbackManager, CollectionsKt.listOf(new String[]{"public_profile", "email"}));
                return unit;
            }
            default: {
                GoogleSignInClient googleSignInClient = activity.googleSignInClient;
                // googleSignInClient must be set before this action runs. When it is null, Intrinsics.throwUninitializedPropertyAccessException
                // is called and the branch ends with a throw.
                if (googleSignInClient != null) {
                    Intent signInIntent = googleSignInClient.a();
                    activity.googleSignInLauncher.a(signInIntent);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                throw null;
            }
        }
    }
}
