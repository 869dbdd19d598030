/*
 * Runs one login-screen action chosen by actionId: opening the sign-up or forgot-password screen
 * with a fade transition, closing the login screen, validating and submitting email and password,
 * starting Facebook login, or launching Google sign-in. Every branch reads its views, view model
 * and clients from the LoginActivityNew held in activity, so each handler must be built with the
 * live activity. Validation results show on the two input views through setState, and only a fully
 * valid form reaches the view model.
 */
package unnamed;

import app.navigation.ActivityFlag;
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
        // actionId 0 through 4 have their own branches; any other value, such as 5 or -1, falls to
        // the Google sign-in default.
        switch (action) {
            case 0: {
                int requestCode = LoginActivityNew.REQUEST_CODE;
                TransitionEnter enter = TransitionEnter.FADE;
                TransitionExit exit = TransitionExit.NONE;
                ActivityFlag mode = ActivityFlag.NORMAL;
                Intent intent = new Intent(activity, SignUpActivity.class);
                // The started screen receives the name "fade" under the __activity_transition__
                // extra, matching the FADE enter transition applied below.
                intent.putExtra("__activity_transition__", "fade");
                mode.applyTo(intent);
                activity.startActivity(intent);
                // The transitions are applied to the login activity after startActivity, and the
                // login screen is not finished here, unlike action 2.
                ScreenTransitions.applyEnter(activity, enter);
                ScreenTransitions.applyExit(activity, exit);
                return unit;
            }
            case 1: {
                int requestCode = LoginActivityNew.REQUEST_CODE;
                TransitionEnter enter = TransitionEnter.FADE;
                TransitionExit exit = TransitionExit.NONE;
                ActivityFlag mode = ActivityFlag.NORMAL;
                // Same steps as the sign-up branch, with ForgotPasswordActivity as the target.
                Intent intent = new Intent(activity, ForgotPasswordActivity.class);
                intent.putExtra("__activity_transition__", "fade");
                mode.applyTo(intent);
                activity.startActivity(intent);
                ScreenTransitions.applyEnter(activity, enter);
                ScreenTransitions.applyExit(activity, exit);
                return unit;
            }
            case 2: {
                int requestCode = LoginActivityNew.REQUEST_CODE;
                // Closes the login screen without starting another one.
                activity.finish();
                return unit;
            }
            case 3: {
                int requestCode = LoginActivityNew.REQUEST_CODE;
                // Both fields are trimmed first, so an entry of only spaces counts as empty and
                // surrounding spaces never reach the checks or the request.
                String email = activity.getBinding().inputEmail.getText().trim();
                String password = activity.getBinding().inputPassword.getText().trim();
                activity.getBinding().inputEmail.setState(InputStateValid.INSTANCE);
                activity.getBinding().inputPassword.setState(InputStateValid.INSTANCE);
                // Both fields were reset to InputStateValid.INSTANCE above, so errors from an earlier
                // attempt are cleared. Every check below runs even after one fails, so both fields
                // can show an error at once.
                boolean valid = true;
                if (email.length() == 0) {
                    CommonInputView inputView = activity.getBinding().inputEmail;
                    String message = activity.getString(R.string.this_field_is_required);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new InputStateError(message));
                    valid = false;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    CommonInputView inputView = activity.getBinding().inputEmail;
                    String message = activity.getString(R.string.email_invalid);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new InputStateError(message));
                    valid = false;
                }
                if (password.length() == 0) {
                    CommonInputView inputView = activity.getBinding().inputPassword;
                    String message = activity.getString(R.string.this_field_is_required);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new InputStateError(message));
                    valid = false;
                } else if (password.length() < 6) {
                    CommonInputView inputView = activity.getBinding().inputPassword;
                    String message = activity.getString(R.string.password_must_be_at_least_6_characters);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    inputView.setState(new InputStateError(message));
                    valid = false;
                }
                // valid stays true only when no check above failed, so a single error on either
                // field blocks the login call.
                if (valid) {
                    // The request is built from the same trimmed values that validation
                    // checked.
                    String text = email;
                    String text2 = password;
                    // The view model sends the trimmed email and password, shows loading while the call runs
                    // and reports the outcome.
                    activity.getViewModel().loginWithEmail(text, text2);
                }
                return unit;
            }
            case 4: {
                int requestCode = LoginActivityNew.REQUEST_CODE;
                // Login asks for exactly the public_profile and email permissions; the result comes back
                // through the activity's callback manager.
                activity.getViewModel().loginWithFacebook(activity, activity.getCallbackManager());
                return unit;
            }
            default: {
                // The default branch launches the Google sign-in intent through the activity's
                // result launcher, so the sign-in result comes back through that launcher's
                // callback.
                GoogleSignInClient googleSignInClient = activity.googleSignInClient;
                // googleSignInClient must be set before this action runs. When it is null, Intrinsics.throwUninitializedPropertyAccessException
                // is called and the branch ends with a throw.
                if (googleSignInClient != null) {
                    Intent signInIntent = googleSignInClient.getSignInIntent();
                    activity.getGoogleSignInLauncher().launch(signInIntent);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                throw null;
            }
        }
    }
}
