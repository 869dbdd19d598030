package unnamed;

import timber.log.Timber;
import android.net.Uri;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import com.facebook.FacebookRequestError;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import org.json.JSONObject;

/** Code merged into {@link CallbackAdapter8} from other versions and libraries: a Facebook Graph profile callback (target a FacebookProfileListener), a login activity result handler (target a LoginActivityNew) and a media3 codec selector's scoring function (obfuscated media3 format and codec info). No live construction builds the adapter with such a target (the tree builds kinds 16 to 19 and 24 to 29); their interfaces are declared nowhere. Kept as they stood, left out of the build. */
final class CallbackAdapter8UnbuiltCases {
    // Scores a codec: 1 when its MIME type matches the format and it supports the format, otherwise 0.
    @Override
    public int a(Object obj) {
        switch (this.kind) {
            // Kinds 0, 1, 2, 13, 14, 20, 21, 22, 23: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter8Cases.
            default:
                androidx.media3.common.Format format3 = (androidx.media3.common.Format) this.target;
                pa8 codecInfo3 = (pa8) obj;
                String codecMimeType3 = codecInfo3.b;
                return ((codecMimeType3.equals(format3.m) || codecMimeType3.equals(ub8.b(format3))) && codecInfo3.c(format3, false)) ? 1 : 0;
        }
    }

    @Override // com.facebook.b0
    public void b(JSONObject json, com.facebook.g0 response) {
        JSONObject data;
        String pictureUrl = null;
        FacebookProfileListener listener = (FacebookProfileListener) this.target;
        FacebookRequestError error = response.c;
        // The request error is checked before the payload, so an error response reports nulls even
        // if json is present. Callers cannot tell an error from an empty payload.
        if (error != null) {
            Timber.Forest tree = Timber.Forest;
            tree.tag("FacebookGraph");
            tree.d("Graph error: " + error);
            listener.onResult(null, null, null, null);
            return;
        }
        if (json == null) {
            listener.onResult(null, null, null, null);
            return;
        }
        // optString yields "" for a missing key, so name, email and id are never null here.
        // pictureUrl stays null unless both picture and picture.data exist.
        String name = json.optString("name");
        String email = json.optString("email");
        String id = json.optString("id");
        JSONObject picture = json.optJSONObject("picture");
        if (picture != null && (data = picture.optJSONObject("data")) != null) {
            pictureUrl = data.optString("url");
        }
        listener.onResult(name, email, id, pictureUrl);
    }

    @Override
    public void onActivityResult(Object obj) {
        LoginActivityNew loginActivityNew = (LoginActivityNew) this.target;
        ActivityResult result = (ActivityResult) obj;
        int i = LoginActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(result, "result");
        Task task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
        Intrinsics.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(...)");
        String photoUrl = null;
        try {
            // getResult throws ApiException when sign-in failed. That is caught below and turned
            // into a log line and a toast.
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) task.getResult(ApiException.class);
            // An account without b is silently ignored, with no toast and no sign-in call.
            if ((googleSignInAccount != null ? googleSignInAccount.b : null) != null) {
                LoginViewModel loginViewModel = (LoginViewModel) loginActivityNew.viewModelLazy.getValue();
                Intrinsics.checkNotNullParameter(googleSignInAccount, "account");
                String id = googleSignInAccount.b;
                String accountId = id == null ? "" : id;
                String idToken = googleSignInAccount.c;
                String email = googleSignInAccount.d;
                Uri uri = googleSignInAccount.e;
                if (uri != null) {
                    photoUrl = uri.toString();
                }
                loginViewModel.signInWithProvider(accountId, "google.com", idToken, email, googleSignInAccount.a, photoUrl);
            }
        } catch (ApiException e) {
            Timber.d(HashUtils.concat(e.getStatusCode(), "signInResult:failed code="));
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(loginActivityNew, loginActivityNew.getString(R.string.msg_login_failed), 0).show();
        }
    }
}
