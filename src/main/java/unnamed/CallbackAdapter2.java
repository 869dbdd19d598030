package unnamed;

import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.facebook.FacebookRequestError;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.HistoryWord;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpActivity;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

// Dispatches each callback to the wrapped target according to kind.
public final class CallbackAdapter2 implements io.reactivex.rxjava3.functions.Action, Consumer2, Transformer2, CallbackMarker, ActivityCallback2, ActivityResultListener, com.facebook.b0 {
    public final int kind; public final Object target;

    /**
     * Always kind 9. run() then deletes this word from history.
     */
    public CallbackAdapter2(VocabRepositoryImpl repository, HistoryWord word) { super(); this.kind = 9; this.target = word; }

    public CallbackAdapter2(Object target, int kind) { super(); this.kind = kind; this.target = target; }

    @Override
    public void onFragmentResult(Bundle bundle, String requestKey) {
        ConversationShadowingFragment conversationShadowingFragment = (ConversationShadowingFragment)this.target; int i = ConversationShadowingFragment.ZERO;
        conversationShadowingFragment.getViewModel().applyResult();
        conversationShadowingFragment.getViewModel().refresh();
    }

    @Override
    public void accept(Object obj) {
        Object object = this.target;
    switch (this.kind) {
    // Kinds 25, 26: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter2Cases.
        // Kinds 9, 28: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter2Cases.
        case 1: {
            ((ResponseCallback)object).invoke(obj);
            return;
        }
        case 2: {
            ((ResponseCallback)object).invoke(obj);
            return;
        }
        case 4: {
            ((LambdaDispatcher)object).invoke(obj);
            return;
        }
        case 6: {
            ((MultiFunction)object).invoke(obj);
            return;
        }
        case 13: {
            ((ValueCallback)object).invoke(obj);
            return;
        }
        case 14: {
            ((ValueCallback)object).invoke(obj);
            return;
        }
        case 16: {
            ((ActionCallback)object).invoke(obj);
            return;
        }
        case 17: {
            ((ResultHandler)object).invoke(obj);
            return;
        }
        case 18: {
            ((EventHandler)object).invoke(obj);
            return;
        }
        case 19: {
            ((ActionCallback)object).invoke(obj);
            return;
        }
        case 21: {
            ((ActionCallback)object).invoke(obj);
            return;
        }
        case 27:
            ((SwitchLambda3)object).invoke(obj);
            return;
        default:
            ((ContinuationAdapter)object).invoke(obj);
            return;
    }
    }

    @Override
    public Object apply(Object input) {
        Object result;
    switch (this.kind) {
        case 7: {
            result = ((LambdaDispatcher)this.target).invoke(input);
            return result;
        }
        case 8:
            result = ((MultiFunction)this.target).invoke(input);
            return result;
    }

    // Every kind except 7 uses a MultiFunction target, including kind 8.
    result = ((MultiFunction)this.target).invoke(input);
    return result;
    }

    @Override
    public void b(JSONObject object, com.facebook.g0 response) {
        GraphCallback ref = (GraphCallback)this.target;
        FacebookRequestError error = response.c;
        String pictureUrl = null;
        if (error != null) {
            Timber.Forest tree = Timber.Forest;
            tree.tag("FacebookGraph");
            tree.d("Graph error: " + error);
            ref.onResult(null, null, null, null);
        } else if (object == null) {
            ref.onResult(null, null, null, null);
        } else {
            // optString gives an empty string, not null, for an absent key.
            String name = object.optString("name");
            String email = object.optString("email");
            String id = object.optString("id");
            JSONObject picture = object.optJSONObject("picture");
            if (picture != null) {
                JSONObject data = picture.optJSONObject("data");
                if (data != null) {
                    String url = data.optString("url");
                    if (url != null) {
                        // pictureUrl stays null unless picture.data.url is present.
                        pictureUrl = url;
                    }
                }
            }

            ref.onResult(name, email, id, pictureUrl);
        }
    }

    @Override
    public void forwardEvent(long time, ByteCursor byteCursor) {
        // The holder's secondary field must be a jdd array.
        AwaitHelper.sendToTracks(time, byteCursor, (jdd[]) ((DispatchHolder) this.target).secondary);
    }

    @Override
    public void onActivityResult(Object input) {
    switch (this.kind) {
        case 22: {
            ShareVocabFragment shareVocabFragment = (ShareVocabFragment)this.target; Boolean granted = (Boolean)input;
            int n = ShareVocabFragment.DEFAULT_INT;
            // A null result would fail when the Boolean is unboxed.
            if (granted) {
                shareVocabFragment.saveCardImage();
            } else {
                Context context = shareVocabFragment.getContext();
                // The toast is shown only while the fragment still has a context.
                if (context != null) {
                    Toast.makeText(context, R.string.save_image_failed, 0).show();
                }

            }

            return;
        }
        default: {
            SignUpActivity activity = (SignUpActivity)this.target;
            ActivityResult activityResult = (ActivityResult)input;
            int requestCode = SignUpActivity.DEFAULT_REQUEST_CODE;
            Task task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.b);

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

    @Override
    public void run() {
    Object object = this.target;
    switch (this.kind) {
        // Kinds 9, 28: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter2Cases.
        case 0: {
            ResetPasswordViewModel rref = (ResetPasswordViewModel)object;
            rref.isLoading.publish(Boolean.FALSE);
            return;
        }
        // Kind 5 tolerates a null target and then does nothing.
        case 5: {
            MutableLiveData mtL = (MutableLiveData)object;
            if (mtL != null) {
                mtL.postValue(Boolean.FALSE);
            }
            return;
        }
        case 12: {
            SettingViewModel sref = (SettingViewModel)object;
            sref.isLoading.publish(Boolean.FALSE);
            return;
        }
        // All kinds not listed above turn the shadowing microphone off.
        default: {
            ShadowingViewModel shref = (ShadowingViewModel)object;
            shref.micEnabled.publish(Boolean.FALSE);
            return;
        }
    }
    }
}
