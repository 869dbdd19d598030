package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpActivity;

/** Members of {@link CallbackAdapter2} for roles no construction in the build or the group sets up: the live holders are ResetPasswordAction's (kinds 0-2: completion action and response consumers) and DelegateWrapper's Facebook profile callback (24); the shadowing fragment-result listener and the share-card permission / Google sign-in activity results are built by nothing live. Kept as they stood; left out of the build. */
final class CallbackAdapter2UnbuiltCases {
    @Override
    public void onFragmentResult(Bundle bundle, String requestKey) {
        ConversationShadowingFragment conversationShadowingFragment = (ConversationShadowingFragment)this.target; int i = ConversationShadowingFragment.ZERO;
        conversationShadowingFragment.getViewModel().applyResult();
        conversationShadowingFragment.getViewModel().refresh();
    }

    @Override
    public void onActivityResult(Object input) {
    switch (this.kind) {
        // Kinds 12, 13, 14, 16, 18, 19, 21, 22: no caller builds them; no construction in the build or the group passes them; moved to CallbackAdapter2Cases.
        default: {
            SignUpActivity activity = (SignUpActivity)this.target;
            ActivityResult activityResult = (ActivityResult)input;
            int requestCode = SignUpActivity.DEFAULT_REQUEST_CODE;
            Task task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());

            try {
                // getResult throws ApiException when sign-in failed. That case is handled below.
                GoogleSignInAccount account = (GoogleSignInAccount)task.getResult(ApiException.class);

                // Registration happens only when the account has a non-null b field. Otherwise
                // nothing is shown.
                if ((account != null ? account.b : null) != null) {
                    RegisterViewModel viewModel = (RegisterViewModel)activity.viewModel$delegate.getValue();
                    String rawLogin = account.b;
                    String login = rawLogin == null ? "" : rawLogin;
                    String displayName = account.c;
                    String idToken = account.d;
                    Uri photoUri = account.e;
                    String photoUrl = null;
                    // A missing photo is passed as a null URL.
                    if (photoUri != null) {
                        photoUrl = photoUri.toString();
                    }

                    viewModel.registerAccount(login, "google.com", displayName, idToken, account.a, photoUrl);
                }
            } catch (ApiException exception) {
                // Logs the status code and shows a failure toast. No registration is attempted.
                Timber.d(IntConcat.join(exception.getStatusCode(), "signInResult:failed code="));
                Toast.makeText(activity, activity.getString(R.string.msg_login_failed), Toast.LENGTH_SHORT).show();
            }

            return;
        }
    }
    }
}
